/*
 * Visibility shortcuts for views; hiding uses GONE, so the view's layout space is released.
 */
package ext

import android.view.View

/** Visible when the condition holds, gone otherwise. */
fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
