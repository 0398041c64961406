// Stand-in for the User Messaging Platform (com.google.android.ump), which is not served here.
// It reports that no consent is required: updates succeed, no form is shown, and ads may be requested.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
