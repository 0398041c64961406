/*
 * No-op focus listener: both callbacks do nothing, so any event is ignored.
 */
package app.focus;

public class DefaultFocusListener implements FocusListener {

    @Override
    public void onUnfocused() {
    }

    @Override
    public void onFocus() {
    }
}
