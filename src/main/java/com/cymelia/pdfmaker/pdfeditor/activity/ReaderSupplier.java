/*
 * Kotlin Function0 that builds an object on demand for its owner: codes 0 and 1 create
 * ReaderActivity's ads-loading and password dialogs, and any other code creates MergePdfActivity's
 * file adapter. The owner is cast to the activity that code needs.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import base.BaseActivity;
import kotlin.jvm.functions.Function0;

public final class ReaderSupplier implements Function0 {

    public final BaseActivity owner;
    public final int action;

    public ReaderSupplier(BaseActivity owner, int which) {
        this.action = which;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return switch (this.action) {
            case 0 -> ReaderActivity.createAdsLoadingDialog((ReaderActivity) owner);
            case 1 -> ReaderActivity.createPasswordDialog((ReaderActivity) owner);
            default -> MergePdfActivity.newSelectFileAdapter((MergePdfActivity) owner);
        };
    }
}
