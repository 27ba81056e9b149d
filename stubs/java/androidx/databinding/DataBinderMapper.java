// Stand-in for the data binding runtime's androidx.databinding.DataBinderMapper, which no registry
// here serves: maps a layout id to the binding of that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * The mappers of the modules this one depends on; none unless overridden.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
