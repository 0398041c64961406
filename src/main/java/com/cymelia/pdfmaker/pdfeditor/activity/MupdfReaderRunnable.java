/*
 * Runnable that invokes one of four MupdfReaderActivity static routines, picked by action, so
 * back-press, save-and-exit or button-hiding work can be scheduled as a Runnable.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class MupdfReaderRunnable implements Runnable {

    public final MupdfReaderActivity activity;
    public final int action;

    public MupdfReaderRunnable(MupdfReaderActivity act, int which) {
        this.action = which;
        this.activity = act;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0 -> MupdfReaderActivity.callBackPressedOnUi(activity);
            case 1 -> MupdfReaderActivity.callBackPressedDialog(activity);
            case 2 -> MupdfReaderActivity.callExitAfterSave(activity);
            // Codes other than 0 to 2 run the hide-button routine.
            default -> MupdfReaderActivity.callHideButtonClick(activity);
        }
    }
}
