/*
 * Seek bar listener that turns the bar's progress into the drawing view's stroke width on every
 * change, whether or not the user made it.
 */
package seekbar;

import android.widget.SeekBar;

import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.FreeHandActivity;

/**
 * The drawing screen's pen width bar: the progress (0 to 100) sets the stroke width from 2 to 22
 * pixels, and the pen counts as chosen.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FreeHandActivity activity;
    public final int kind;

    public SeekBarListener(FreeHandActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 50 gives 2 + 50 / 5 = 12; progress 0 gives 2 and 100 gives 22.
        float width = 2.0f + progress / 5.0f;
        // The base width and the current width both change, so they stay equal.
        activity.binding.signatureView.baseStrokeWidth = width;
        activity.binding.signatureView.setStrokeWidth(width);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
