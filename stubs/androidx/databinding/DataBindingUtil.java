// A small replacement for the data-binding runtime, which the registry does not serve: it hands a
// freshly inflated layout to the app's mapper, which makes its binding.
package androidx.databinding;

import android.view.View;

public final class DataBindingUtil {
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** The app sets no default component, so its bindings are made without one. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return mapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
