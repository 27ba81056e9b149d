// Stand-in for the MVVM framework's me.goldze.mvvmhabit.base.BaseViewModel, which no registry here
// serves: an androidx AndroidViewModel that observes its page's lifecycle and holds its page state.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.kingja.loadsir.core.LoadService;

public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {
    public final Context context;
    public final PageState pageState = new PageState();

    public BaseViewModel(Application application) {
        super(application);
        context = application;
    }

    /**
     * The page's load-state service, set by BaseActivity.
     */
    public static class PageState {
        public LoadService loadService;
    }
}
