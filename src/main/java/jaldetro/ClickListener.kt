/*
 * Handles clicks in the PDF edit screen by the kind given at construction. Kind 0 runs the
 * activity's back navigation. Any other kind toggles the edit-widgets panel, sliding it in or out
 * from the bottom.
 */
package jaldetro

import android.view.View
import android.view.Gravity
import androidx.transition.SidePropagation
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.model.ViewUtils
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity

class ClickListener(@JvmField val activity: EditPdfActivity, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            0-> {
                activity.onBackPressed()
            }else-> {
                activity.binding.constraintEditWidgets.let {
                    // View.VISIBLE is 0, and the check reads the panel's state before it is
                    // toggled, so paging is enabled when the panel is about to hide and disabled
                    // when it is about to show.
                    activity.binding.pager.setScrollEnable(activity.binding.constraintEditWidgets.visibility == 0)

                    // The transition must begin before the visibility changes so it captures the
                    // start state and animates the change over 200 ms.
                    TransitionManager.beginDelayedTransition(it, Slide(Gravity.BOTTOM).apply {
                        setPropagation(SidePropagation())
                        setDuration(200L)
                        addTarget(it)
                    })

                    // 可见时隐藏，否则显示
                    if (it.visibility == View.VISIBLE) {
                        // INVISIBLE rather than GONE keeps the panel's layout space, so the pager
                        // does not resize.
                        it.visibility = View.INVISIBLE
                    } else {
                        ViewUtils.show(it)
                    }
                }
            }
        }
    }
}
