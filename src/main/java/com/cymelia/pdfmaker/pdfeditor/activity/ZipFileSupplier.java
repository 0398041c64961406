package com.cymelia.pdfmaker.pdfeditor.activity;

/**
 * Captures the activity and path at construction so loading the zip is deferred until invoke runs,
 * possibly later and on another thread.
 */
public final class ZipFileSupplier implements functions.NoArgFunction {
    public final ZipToPdfActivity activity;
    public final String path;

    public ZipFileSupplier(ZipToPdfActivity zipToPdfActivity, String str) {
        this.activity = zipToPdfActivity;
        this.path = str;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        return ZipToPdfActivity$zipFileFromStorage$1.loadZipFile(this.activity, this.path);
    }
}
