package app.sign;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

/**
 * Focus handler: mode 0 tells the editor a stamp gained focus; other modes forward to DateSelector
 * with an EditText array target.
 */
public final class StampFocusListener implements View.OnFocusChangeListener {

    public final Object target;

    public final int mode;

    public StampFocusListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                StampItem stampItem = (StampItem) this.target;
                if (z) {
                    // Only gaining focus is reported; losing focus is ignored here.
                    stampItem.editor.onItemFocused(stampItem);
                }
                return;
            default:
                DateSelector.e((EditText[]) this.target, view, z);
                return;
        }
    }
}
