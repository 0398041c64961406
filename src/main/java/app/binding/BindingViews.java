/*
 * The class is abstract with a private constructor and is never instantiated. Its static
 * mapBindings only forwards to ViewDataBinding's protected static overload, passing no binding
 * component, so callers outside that class can reach it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Opens ViewDataBinding's protected view mapping to the app's DataBinderMapperImpl, which builds
 * some bindings inline (the shrinker had widened the library member it called).
 */
public abstract class BindingViews extends ViewDataBinding {
    private BindingViews() {
        super((DataBindingComponent) null, null, 0);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
