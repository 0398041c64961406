/*
 * Callback contract for a tap and a long press on a view, each given an int with the view.
 */
package com.cymelia.pdfmaker.pdfeditor.media_gallery.utils;

import android.view.View;

public interface ClickListener {
    void onClick(View v, int i);

    void onLongClick(View v, int i);
}
