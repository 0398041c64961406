/*
 * Kotlin one-argument function for ViewImageForSearchActivity. Type 0 casts its argument to String
 * for the image-to-text preview, and any other type casts it to File for PDF creation. Both return
 * Unit, and a wrong argument type throws ClassCastException.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import java.io.File;

public final class ViewImageForSearchFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int type;
    public final ViewImageForSearchActivity activity;

    public ViewImageForSearchFunction(ViewImageForSearchActivity viewImageForSearchActivity, int i6) {
        this.type = i6;
        this.activity = viewImageForSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ViewImageForSearchActivity.launchImageToTextPreview(this.activity, (String) obj);
                return kotlin.Unit.INSTANCE;
            default:
                ViewImageForSearchActivity.launchImageToPdfCreation(this.activity, (File) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
