package app.sign;

import android.view.View;
import android.widget.EditText;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Focus handler: mode 0 tells the editor a stamp gained focus; other modes forward to DateSelector
 * with an EditText array target (material's date input fields).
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
                // As material's date input does: once none of the fields has focus, the keyboard
                // is hidden.
                for (EditText editText : (EditText[]) this.target) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
        }
    }
}
