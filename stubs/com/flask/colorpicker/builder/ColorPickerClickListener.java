// A stand-in for com.flask.colorpicker (a colour-picker dialog library), not served here: only the
// members the app calls.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
