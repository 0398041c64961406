// A stand-in for com.esafirm.imagepicker (esafirm image picker), not served here: only the members
// the app calls.
package com.esafirm.imagepicker.features;

/** When the picker returns: after all picks, after camera only, after gallery only, or never. */
public enum ReturnMode {
    NONE, ALL, CAMERA_ONLY, GALLERY_ONLY
}
