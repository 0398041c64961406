/*
 * Click handler for the main fragment's dialog buttons. Code 0 only dismisses the fragment's
 * dialog, while any other code dismisses it and then finishes the activity along with those below
 * it in the task.
 */
package com.cymelia.pdfmaker.pdfeditor.fragment;

import android.view.View;

import dialog.PopupDialog;

public final class MainFragmentClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final int action;

    public MainFragmentClickListener(MainFragment mainFragment, int i) {
        this.action = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainFragment mainFragment = this.fragment;
                PopupDialog popupDialog = mainFragment.dialog;
                // A null dialog is tolerated, and code 0 then does nothing.
                if (popupDialog != null) {
                    popupDialog.dismiss();
                    return;
                }
                return;
            default:
                MainFragment mainFragment2 = this.fragment;
                PopupDialog popupDialog2 = mainFragment2.dialog;
                if (popupDialog2 != null) {
                    popupDialog2.dismiss();
                }
                // Runs even when the dialog is null. finishAffinity finishes this activity and the
                // ones below it in the task that share its affinity.
                mainFragment2.requireActivity().finishAffinity();
                return;
        }
    }
}
