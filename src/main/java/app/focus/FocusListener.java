/*
 * Two-method callback contract, signalled on gaining focus and on losing it.
 */
package app.focus;

public interface FocusListener {

    void onUnfocused();

    void onFocus();
}
