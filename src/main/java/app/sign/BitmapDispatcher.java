/*
 * Passes a bitmap for a page item to one of two PageEditor static callbacks, chosen by mode: 0
 * goes to onBitmapRendered, and any other value to onBitmapLoaded.
 */
package app.sign;

import android.graphics.Bitmap;

public final class BitmapDispatcher {

    public final PageEditor editor;

    public final int mode;

    public BitmapDispatcher(PageEditor pageEditor, int i) {
        this.mode = i;
        this.editor = pageEditor;
    }

    public final void deliver(PageItem pageItem, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                PageEditor.onBitmapRendered(this.editor, pageItem, bitmap);
                return;
            default:
                PageEditor.onBitmapLoaded(this.editor, pageItem, bitmap);
                return;
        }
    }
}
