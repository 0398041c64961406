/*
 * Declares a single callback taking a view, a position and a string value.
 */
package com.cymelia.pdfmaker.pdfeditor.office;

import android.view.View;

public interface ItemInterface {

    void clicksconv(View view, int position,String c_value);
}
