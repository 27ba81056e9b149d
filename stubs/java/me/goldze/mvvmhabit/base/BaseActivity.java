// Stand-in for the MVVM framework's me.goldze.mvvmhabit.base.BaseActivity, which no registry here
// serves: binds the layout, creates and binds the view model, registers the page state and calls
// the page's hooks. It is a plain Activity that owns an androidx Lifecycle and ViewModelStore.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kingja.loadsir.core.LoadSir;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends Activity
        implements LifecycleOwner, ViewModelStoreOwner {
    protected V mBinding;
    protected VM mViewModel;
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    /**
     * This store belongs to this instance alone, so a recreated activity starts with a new, empty
     * one. The real class keeps it: it inherits from androidx ComponentActivity, which hands its
     * ViewModelStore to the new instance across a configuration change.
     */
    private final ViewModelStore mViewModelStore = new ViewModelStore();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        mBinding = DataBindingUtil.setContentView(this, initContentView());
        mViewModel = initViewModel(new ViewModelProvider.AndroidViewModelFactory(getApplication()));
        mBinding.setVariable(initVariableId(), mViewModel);
        mLifecycle.addObserver(mViewModel);
        mViewModel.pageState.loadService = LoadSir.getDefault()
                .register(getLoadSirTarget(), (View v) -> onLoadSirReload());
        initData();
        initViewObservable();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) {
            mViewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            onActivityResultOk(requestCode, data);
        } else if (resultCode == RESULT_CANCELED) {
            onActivityResultCanceled(requestCode, data);
        }
    }

    /**
     * The intent that launched this page.
     */
    public Intent getArgumentsIntent() {
        return getIntent();
    }

    /**
     * The launching intent's extras, or an empty Bundle when it has none.
     */
    public Bundle getBundle() {
        Bundle extras = getIntent().getExtras();
        return extras != null ? extras : new Bundle();
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public abstract int initContentView();

    public abstract int initVariableId();

    public abstract <T extends BaseViewModel> T initViewModel(ViewModelProvider.Factory factory);

    public abstract Object getLoadSirTarget();

    public abstract void onActivityResultOk(int requestCode, Intent data);

    public abstract void onActivityResultCanceled(int requestCode, Intent data);

    public abstract void onLoadSirSuccess();

    public abstract void onLoadSirReload();

    public abstract void onLoadSirShowed(Class<?> onShowCallback);

    public abstract boolean isLoadingDialogCancelable();

    public abstract boolean isLoadingDialogCanceledOnTouchOutside();

    public abstract boolean isNeedLoadingDialog();

    public abstract int loadingDialogLayout();

    public abstract int loadingDialogLayoutMsgId();

    public abstract void showLoadingDialog(Dialog dialog, String msg);

    public abstract void dismissLoadingDialog(Dialog dialog);

    public abstract boolean isViewModelNeedStartAndFinish();
}
