// A stand-in for com.flask.colorpicker (a colour-picker dialog library), not served here: only the
// members the app calls.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
