/*
 * Thin view helpers: most forward styling and visibility calls to ViewUtils, and setBackgroundTint
 * tints a view's background from a colour resource.
 */
package viewutil

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.ViewUtils

/** Sets the text's font and colour from resources. */
fun TextView.setTextStyle(fontRes: Int, colorRes: Int) = ViewUtils.setTextStyle(this, fontRes, colorRes)

/** Tints the view's background with a colour resource, e.g. the underline of the selected tab. */
fun setBackgroundTint(colorRes: Int, view: View) {
    // ContextCompat resolves the colour against the view's own context, and a single-colour
    // ColorStateList applies it in every view state.
    view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes))
}

fun setVisible(view: View?, visible: Boolean) = ViewUtils.setVisible(view, visible)

/** Shows the layout that holds the ads. */
fun showAdLayout(view: View?) = ViewUtils.show(view)
