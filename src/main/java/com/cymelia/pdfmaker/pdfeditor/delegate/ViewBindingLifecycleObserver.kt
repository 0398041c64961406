/*
 * When the fragment reaches created, it subscribes to the fragment's view-lifecycle-owner stream
 * for as long as the fragment lives. A lifecycle observer added late still receives onCreate as a
 * catch-up event. onResume does nothing.
 */
package com.cymelia.pdfmaker.pdfeditor.delegate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ViewBindingLifecycleObserver<T: ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
): DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Each new view lifecycle gets an observer that drops the cached binding
        delegate.fragment.viewLifecycleOwnerLiveData.observe(
            delegate.fragment
        ) { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycle.addObserver(ViewLifecycleUnbinder(delegate))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }
}
