/*
 * Runs a binding's pending work once its root view is attached. The binding is read from the
 * view's dataBinding tag, its d runnable runs, and the listener then unregisters itself so this
 * happens once per registration.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class BindingAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View v) {
        boolean enforceMainThread = ViewDataBinding.o;
        ViewDataBinding viewDataBinding = v != null ? (ViewDataBinding) v.getTag(R.id.dataBinding) : null;
        viewDataBinding.d.run();
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
