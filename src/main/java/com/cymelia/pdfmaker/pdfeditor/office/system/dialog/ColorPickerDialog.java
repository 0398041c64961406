/*
 * Inflates the pen settings layout in its constructor and offers two static handlers, each taking
 * the dialog it acts on; both only dismiss it.
 */
package com.cymelia.pdfmaker.pdfeditor.office.system.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * The pen settings dialog (pen_setting_dialog: a ColorPickerView and two seek bars). Its buttons
 * reach it through ActionClickListener (kind 9, dialogClicked) and DialogActionClickListener
 * (confirm, onConfirmClick); both close the dialog. No screen of this version opens it.
 */
public class ColorPickerDialog extends Dialog {

    public ColorPickerDialog(Context context) {
        super(context);
        // The layout is set at construction, so its views can be found as soon as the dialog
        // exists.
        setContentView(R.layout.pen_setting_dialog);
    }

    public static void dialogClicked(ColorPickerDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onConfirmClick(ColorPickerDialog dialog, ColorPickerView colorPickerView, SeekBar first, SeekBar second, View view) {
        dialog.dismiss();
    }
}
