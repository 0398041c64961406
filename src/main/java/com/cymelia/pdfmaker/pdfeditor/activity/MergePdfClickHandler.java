/*
 * Forwards clicks on the merge screen's controls to MergePdfActivity static handlers for back
 * navigation, merging, picking files or opening the result, chosen by the action code.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class MergePdfClickHandler implements View.OnClickListener {

    public final MergePdfActivity activity;
    public final int action;

    public MergePdfClickHandler(MergePdfActivity act, int which) {
        this.action = which;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0 -> MergePdfActivity.onBackNavClick(activity, view);
            case 1 -> MergePdfActivity.onMergeButtonClick(activity, view);
            case 2 -> MergePdfActivity.onAddFilesClick(activity, view);
            // Any code other than 0, 1 or 2 opens the generated file.
            default -> MergePdfActivity.onOpenGeneratedClick(activity, view);
        }
    }
}
