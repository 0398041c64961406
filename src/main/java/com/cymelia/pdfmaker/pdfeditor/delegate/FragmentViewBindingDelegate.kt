/*
 * A property delegate that creates a fragment's view binding on first read and caches it until the
 * view lifecycle's destroy clears it. Reading with no view, or before the view lifecycle is
 * initialized, throws IllegalStateException. Each fresh bind also registers a
 * ViewBindingLifecycleObserver on the fragment.
 */
package com.cymelia.pdfmaker.pdfeditor.delegate

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import java.lang.reflect.Method

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T: ViewBinding>(
    bindingClass: Class<T>,
    internal val fragment: Fragment
): ReadOnlyProperty<Fragment, T> {
    internal var binding: T? = null
    /**
     * Looked up once at construction; getMethod throws NoSuchMethodException if the binding class
     * has no public bind(View).
     */
    private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            val view = thisRef.view ?: throw IllegalStateException(
                "Cannot access view bindings. View is null!"
            )
            fragment.lifecycle.addObserver(ViewBindingLifecycleObserver(this))

            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            if(lifecycle.currentState < Lifecycle.State.INITIALIZED) throw IllegalStateException(
                "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
            )
            @Suppress("UNCHECKED_CAST")
            val binding = bindMethod.invoke(null, view) as T
            this.binding = binding
            return binding
        }
    }
}
