/*
 * Registered on the text sheet's tab bar. Selection sets a SRC_IN filter, so the icon's drawn
 * pixels take the primary colour while keeping their shape. Unselection removes the filter, and
 * reselection changes nothing.
 */
package app.fragment

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.google.android.material.tabs.TabLayout
import com.cymelia.pdfmaker.pdfeditor.R

/** Tints the selected tool tab's icon with the primary colour and clears the tint of the last one. */
class TabSelectionListener(@JvmField val sheet: TextBottomSheetFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.icon?.colorFilter = PorterDuffColorFilter(sheet.requireActivity().getColor(R.color.primary), PorterDuff.Mode.SRC_IN)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.icon?.clearColorFilter()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
