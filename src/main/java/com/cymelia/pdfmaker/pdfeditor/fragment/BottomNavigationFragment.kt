package com.cymelia.pdfmaker.pdfeditor.fragment

import androidx.fragment.app.Fragment

/** A parent screen with a bottom bar that its child screens ask to show or hide it again. */
abstract class BottomNavigationFragment : Fragment() {
    abstract fun updateBottomNavVisibility()
}
