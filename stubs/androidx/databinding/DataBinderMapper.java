// A small replacement for the data-binding runtime, which the registry does not serve: a mapper
// makes the binding of each layout that it knows, and returns null for any other.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Binds a layout whose root is several views; no mapper here knows such a layout. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    /** The mappers that this one needs beside it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
