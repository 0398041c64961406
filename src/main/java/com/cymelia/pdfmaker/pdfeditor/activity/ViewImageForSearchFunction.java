package com.cymelia.pdfmaker.pdfeditor.activity;

import java.io.File;

public final class ViewImageForSearchFunction implements functions.ResultCallback {
    public final int type;
    public final ViewImageForSearchActivity activity;

    public ViewImageForSearchFunction(ViewImageForSearchActivity viewImageForSearchActivity, int i6) {
        this.type = i6;
        this.activity = viewImageForSearchActivity;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        // Type 0 casts the argument to String and any other type to File, so the caller must pass
        // the matching argument type or a ClassCastException follows.
        switch (this.type) {
            case 0:
                return ViewImageForSearchActivity.onStringResult(this.activity, (String) obj);
            default:
                return ViewImageForSearchActivity.onFileResult(this.activity, (File) obj);
        }
    }
}
