/*
 * Shows a bottom sheet dialog that cannot be dragged. When the dialog appears, the listener finds
 * the Material design_bottom_sheet frame and turns off dragging on its BottomSheetBehavior.
 */
package app.fragment

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

public class BottomSheetShowListener public constructor(
    public val sheet: BottomSheetDialog
) : DialogInterface.OnShowListener {
    public override fun onShow(dialogInterface: DialogInterface?) {
        var layout: FrameLayout? = sheet.findViewById(R.id.design_bottom_sheet)
        // If the dialog has no such frame, it keeps its default drag behaviour.
        if (layout != null) {
            BottomSheetBehavior.from(layout).isDraggable = false
        }
    }
}
