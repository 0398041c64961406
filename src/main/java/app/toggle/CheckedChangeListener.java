/*
 * Single-method callback receiving the toggled button and its new checked value.
 */
package app.toggle;

import com.cymelia.pdfmaker.pdfeditor.widgets.ToggleImageButton;

/**
 * Told when a ToggleImageButton's checked state changes.
 */
public interface CheckedChangeListener {
    void onCheckedChanged(ToggleImageButton buttonView, boolean isChecked);
}
