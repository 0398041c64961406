// Stand-in for the User Messaging Platform (com.google.android.ump), which is not served here.
// It reports that no consent is required: updates succeed, no form is shown, and ads may be requested.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {}

    public static class Builder {
        public ConsentRequestParameters build() {
            // Holds no settings, unlike the real parameters.
            return new ConsentRequestParameters();
        }
    }
}
