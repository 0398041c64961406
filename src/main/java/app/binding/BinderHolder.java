/*
 * Keeps one shared DataBinderMapperImpl and binds a view to a layout id through it, passing null
 * as the component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class BinderHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static ViewDataBinding bind(int layoutId, View view) {
        return mapper.getDataBinder(null, view, layoutId);
    }
}
