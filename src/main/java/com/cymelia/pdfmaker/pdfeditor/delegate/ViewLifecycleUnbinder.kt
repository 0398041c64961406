/*
 * Clears the delegate's cached binding when the observed view lifecycle is destroyed, so the next
 * read binds the new view; onResume does nothing.
 */
package com.cymelia.pdfmaker.pdfeditor.delegate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ViewLifecycleUnbinder<T: ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
): DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }

    override fun onResume(owner: LifecycleOwner) {
    }
}
