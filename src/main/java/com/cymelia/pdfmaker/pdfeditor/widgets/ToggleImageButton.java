/*
 * Keeps its own checked flag: each click goes through performClick to toggle and then setChecked,
 * which on a real change refreshes the drawable state and calls the listener.
 * onCreateDrawableState adds state_checked while checked, so a state-list drawable can show it.
 */
package com.cymelia.pdfmaker.pdfeditor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import app.toggle.CheckedChangeListener;

/**
 * An image button that flips between checked and unchecked on each click (the text format
 * panel's bold, italic and underline toggles). The checked state shows through the drawable
 * state, and a CheckedChangeListener hears each change.
 */
public class ToggleImageButton extends AppCompatImageButton implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked;
    private CheckedChangeListener onCheckedChangeListener;

    public ToggleImageButton(Context context) {
        super(context);
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does nothing, so the listener hears only real changes:
        // setChecked(true) twice calls it once.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        // Toggles before the super call, so click listeners already see the new state.
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one slot more than asked, for the checked state merged below.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
