/*
 * No-argument Kotlin function that, when invoked, calls handleFileSelection on the stored
 * ZipToPdfActivity with the path fixed at construction and then returns Unit. Each call repeats
 * the same selection.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class ZipFileSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final ZipToPdfActivity activity;
    public final String path;

    public ZipFileSupplier(ZipToPdfActivity zipToPdfActivity, String str) {
        this.activity = zipToPdfActivity;
        this.path = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.handleFileSelection(this.path);
        return kotlin.Unit.INSTANCE;
    }
}
