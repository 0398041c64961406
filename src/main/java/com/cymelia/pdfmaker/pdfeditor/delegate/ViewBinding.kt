/*
 * Lets a fragment create the binding delegate from the reified binding type's class.
 */
package com.cymelia.pdfmaker.pdfeditor.delegate

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T: ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingDelegate<T>(T::class.java, this)
