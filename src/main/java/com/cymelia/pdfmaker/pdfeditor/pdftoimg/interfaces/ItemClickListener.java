/*
 * Callback that receives the tapped view and its list position.
 */
package com.cymelia.pdfmaker.pdfeditor.pdftoimg.interfaces;

import android.view.View;

public interface ItemClickListener {

    public void onClick(View view, int position);
}
