/*
 * Kotlin Function1 adapter for ReaderActivity: action 0 casts the argument to a String file path
 * and stores it, and any other code treats it as an OnBackPressedCallback. The chosen handler's
 * return value is handed back to the caller.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class ReaderCallback implements Function1 {

    public final ReaderActivity activity;
    public final int action;

    public ReaderCallback(ReaderActivity act, int which) {
        this.action = which;
        this.activity = act;
    }

    @Override
    public Object invoke(Object o) {
        return switch (this.action) {
            // A non-String argument here fails with ClassCastException.
            case 0 -> ReaderActivity.storeFilePath(activity, (String) o);
            default -> ReaderActivity.onBackPressedHandled(activity, (OnBackPressedCallback) o);
        };
    }
}
