/*
 * The meaning of the three strings is left to each caller and implementer.
 */
package callbacks;

import android.view.View;

/**
 * Click callback carrying the clicked view and three string values.
 */
public interface PayloadCallback {
    void PClick(View v, String s, String s2, String s3);
}
