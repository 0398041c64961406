/*
 * Abstract base for mappers that build a ViewDataBinding from a layout id and either one view or
 * an array of views. getBindings returns an empty list unless a subclass overrides it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding createBinding(int layoutId, View view);

    public abstract ViewDataBinding createBindings(View[]  views, int layoutId);

    public List getBindings() {
        return Collections.emptyList();
    }
}
