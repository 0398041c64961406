/*
 * Lifecycle observer that calls W() on a ViewDataBinding at ON_START. The binding is held only
 * weakly, so the observer does not keep it alive and does nothing once it has been collected.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.N_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.z_2;

import java.lang.ref.WeakReference;

public final class BindingStartObserver implements z_2 {
    public final WeakReference bindingRef;

    public BindingStartObserver(ViewDataBinding binding) {
        this.bindingRef = new WeakReference(binding);
    }

    @N_2(r_2.ON_START)
    public void onStart() {
        ViewDataBinding binding = (ViewDataBinding) this.bindingRef.get();
        if (binding != null) {
            binding.W();
        }
    }
}
