/*
 * Runnable that runs one of three PermissionActivity routines by action code: closing the
 * activity, resetting the double-back-press state, or closing from the start-app path.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class PermissionRunnable implements Runnable {

    public final PermissionActivity activity;
    public final int action;

    public PermissionRunnable(PermissionActivity act, int which) {
        this.action = which;
        this.activity = act;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0 -> PermissionActivity.closeActivity(activity);
            case 1 -> PermissionActivity.resetDoubleBackPress(activity);
            // Any code other than 0 or 1 lands here.
            default -> PermissionActivity.closeActivityFromStartApp(activity);
        }
    }
}
