/*
 * Sends a slider value to the adjustment picked by the activity's editMode: 1 contrast, 2
 * brightness, 3 saturation; other modes ignore it.
 */
package app.imageedit;

import com.google.android.material.slider.Slider;
import com.cymelia.pdfmaker.pdfeditor.image_pdf.ImageEditActivity;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final ImageEditActivity activity;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // The raw value is stored on the activity, while the preview gets value / 50, so 50 gives
        // 1.0 and 100 gives 2.0.
        int i = activity.editMode;
        if (i == 1) {
            activity.contrast = value;
            activity.binding.imagePreview.setContrast(value / 50.0f);
        } else if (i == 2) {
            activity.brightness = value;
            activity.binding.imagePreview.setBrightness(value / 50.0f);
        } else if (i == 3) {
            activity.saturation = value;
            activity.binding.imagePreview.setSaturation(value / 50.0f);
        }
    }

    public SliderChangeListener(ImageEditActivity activity) {
        this.activity = activity;
    }
}
