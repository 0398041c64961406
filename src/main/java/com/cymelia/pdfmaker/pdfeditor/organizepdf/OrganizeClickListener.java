/*
 * Routes a click on the organize screen: mode 0 starts saving the reordered pages, and any other
 * mode navigates back.
 */
package com.cymelia.pdfmaker.pdfeditor.organizepdf;

import android.view.View;

public final class OrganizeClickListener implements View.OnClickListener {
    public final int mode;
    public final OrganizePagesActivity activity;

    public OrganizeClickListener(OrganizePagesActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity passes 1 for the toolbar's navigation icon and 0 for the done button.
        switch (this.mode) {
            case 0:
                OrganizePagesActivity.onSaveClicked(activity, view);
                return;
            default:
                OrganizePagesActivity.onToolbarNavigate(activity, view);
                return;
        }
    }
}
