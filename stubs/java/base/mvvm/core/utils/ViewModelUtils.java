// Stand-in for the MVVM core's base.mvvm.core.utils.ViewModelUtils, which no registry here serves:
// gets the view model whose class the activity names as its base's second type argument.
package base.mvvm.core.utils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;

public class ViewModelUtils {

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T create(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        ParameterizedType type = (ParameterizedType) owner.getClass().getGenericSuperclass();
        Class<T> modelClass = (Class<T>) type.getActualTypeArguments()[1];
        return new ViewModelProvider(owner, factory).get(modelClass);
    }
}
