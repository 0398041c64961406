/*
 * Size and date arrive already formatted as display strings, not as numbers.
 */
package clicks;

import android.view.View;

/** Tap on a file row: the row, the file's path, its size in MiB and its date as shown. */
public interface ClickCallback {
    void PClick(View view, String path, String size, String date);
}
