/*
 * Maps inflated layout resource ids to data-binding classes. sLayoutIds translates each of the two
 * known layouts to a local constant. getDataBinder checks the root view's tag against the expected
 * layout tag and builds ActivityMainBinding or ActivityMainOptimizeBinding, and
 * collectDependencies lists further mappers to consult for other layouts. Unknown layout ids
 * return null rather than throwing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ActivityMainBinding;
import app.databinding.layout.ActivityMainOptimizeBinding;

import com.heytap.wearable.familytree.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据布局 id 创建对应的 ViewDataBinding
 */
public class MainDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYMAINOPTIMIZE = 2;

    /**
     * SparseIntArray.get yields 0 for a missing key, which is why the local constants start at 1
     * and lookups test for a positive value.
     */
    public static final SparseIntArray sLayoutIds = new SparseIntArray(2);

    static {
        sLayoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        sLayoutIds.put(R.layout.activity_main_optimize, LAYOUT_ACTIVITYMAINOPTIMIZE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.binding.LayoutDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    // The tag must match exactly; for example, a view tagged for the optimize
                    // layout but passed under activity_main's id throws IllegalArgumentException.
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAINOPTIMIZE: {
                    if("layout/activity_main_optimize_0".equals(tag)) {
                        return new ActivityMainOptimizeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_optimize is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload, for layouts whose root is several views, returns null on every path once
        // the first view's tag check passes, so no binding is built from a view array here.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
