/*
 * Links the colour bar to both the pad's ink and the sample image on each change.
 */
package c.i.a.a.a;

import android.widget.ImageView;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.simplify.ink.InkView;

/**
 * Colour bar of the signature pad dialog (older build): the picked colour becomes the ink colour
 * and tints the colour sample.
 */
public final class SignatureColorListener implements ColorSeekBar.OnColorChangeListener {
    public final InkView pad;
    public final ImageView colorSample;

    public SignatureColorListener(InkView pad, ImageView colorSample) {
        this.pad = pad;
        this.colorSample = colorSample;
    }

    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
        pad.setColor(color);
        // An int colour filter uses SRC_ATOP, so the sample's opaque pixels take the picked
        // colour.
        colorSample.setColorFilter(color);
    }
}
