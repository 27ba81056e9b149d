/*
 * Drives the main screen by wiring view-model LiveData to the bound layout, and offers typed
 * readers over the screen's Bundle and arguments Intent. initData loads data at once when the
 * application is ready. Otherwise it first shows the launcher state in the LoadSir target and
 * loads after a delay. initViewObservable gathers the buttons and then registers observers: error
 * and visibility events enable or disable buttons, and the text streams fill the process and
 * result views. Each result also chooses which view is emphasised and records that choice in the
 * static MainViewModel.lastState.
 */
package com.heytap.wearable.familytree;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.layout.ActivityMainBindingBase;

import app.loading.LauncherCallback;

import com.heytap.wearable.familytree.app.AppApplication;
import com.kingja.loadsir.core.LoadService;

import base.mvvm.core.CoreStrings;
import base.mvvm.core.config.LoadingDialogConfig;
import base.mvvm.core.utils.LoadingDialogUtils;
import base.mvvm.core.utils.ViewModelUtils;

import java.io.Serializable;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MainActivity extends BaseActivity<ActivityMainBindingBase, MainViewModel> {
    /**
     * Ten buttons that checkSet switches together. It is filled in initViewObservable and is null
     * before that.
     */
    public Button[] btnArray;

    /**
     * The Bundle readers read getBundle(), and the Intent readers read the extras of
     * getArgumentsIntent(). Object and array readers return null when the key is absent or holds
     * another type.
     */
    public boolean[] getBooleanArrayFromBundle(String key) {
        return this.getBundle().getBooleanArray(key);
    }

    public boolean[] getBooleanArrayFromIntent(String key) {
        return this.getArgumentsIntent().getBooleanArrayExtra(key);
    }

    /**
     * A missing key yields false, boxed, so the result is never null.
     */
    public Boolean getBooleanFromBundle(String key) {
        return this.getBundle().getBoolean(key);
    }

    /**
     * Returns defaultValue when the extra is absent. For example, ("k", true) with no "k" extra
     * returns true.
     */
    public boolean getBooleanFromIntent(String key, boolean defaultValue) {
        return this.getArgumentsIntent().getBooleanExtra(key, defaultValue);
    }

    public Bundle getBundleFromBundle(String key) {
        return this.getBundle().getBundle(key);
    }

    @Override
    public void onActivityResultOk(int requestCode, Intent data) {
    }

    @Override
    public void onActivityResultCanceled(int requestCode, Intent data) {
    }

    @Override
    public void onLoadSirSuccess() {
    }

    @Override
    public void onLoadSirReload() {
    }

    @Override
    public void onLoadSirShowed(Class<?> onShowCallback) {
    }

    public byte[] getByteArrayFromBundle(String key) {
        return this.getBundle().getByteArray(key);
    }

    public byte[] getByteArrayFromIntent(String key) {
        return this.getArgumentsIntent().getByteArrayExtra(key);
    }

    /**
     * Without a default, a missing key gives 0.
     */
    public byte getByteFromBundle(String key) {
        return this.getBundle().getByte(key);
    }

    public byte getByteFromIntent(String key, byte defaultValue) {
        return this.getArgumentsIntent().getByteExtra(key, defaultValue);
    }

    public char[] getCharArrayFromBundle(String key) {
        return this.getBundle().getCharArray(key);
    }

    public char[] getCharArrayFromIntent(String key) {
        return this.getArgumentsIntent().getCharArrayExtra(key);
    }

    /**
     * A missing key gives the char value 0.
     */
    public char getCharFromBundle(String key) {
        return this.getBundle().getChar(key);
    }

    public char getCharFromIntent(String key, char defaultValue) {
        return this.getArgumentsIntent().getCharExtra(key, defaultValue);
    }

    public CharSequence[] getCharSequenceArrayFromBundle(String key) {
        return this.getBundle().getCharSequenceArray(key);
    }

    public CharSequence[] getCharSequenceArrayFromIntent(String key) {
        return this.getArgumentsIntent().getCharSequenceArrayExtra(key);
    }

    public ArrayList<CharSequence> getCharSequenceArrayListFromBundle(String key) {
        return this.getBundle().getCharSequenceArrayList(key);
    }

    public ArrayList<CharSequence> getCharSequenceArrayListFromIntent(String key) {
        return this.getArgumentsIntent().getCharSequenceArrayListExtra(key);
    }

    public CharSequence getCharSequenceFromBundle(String key) {
        return this.getBundle().getCharSequence(key);
    }

    public CharSequence getCharSequenceFromIntent(String key) {
        return this.getArgumentsIntent().getCharSequenceExtra(key);
    }

    public double[] getDoubleArrayFromBundle(String key) {
        return this.getBundle().getDoubleArray(key);
    }

    public double[] getDoubleArrayFromIntent(String key) {
        return this.getArgumentsIntent().getDoubleArrayExtra(key);
    }

    /**
     * A missing key gives 0.0, boxed, so the result is never null.
     */
    public Double getDoubleFromBundle(String key) {
        return this.getBundle().getDouble(key);
    }

    public double getDoubleFromIntent(String key, double defaultValue) {
        return this.getArgumentsIntent().getDoubleExtra(key, defaultValue);
    }

    public Bundle getExtrasFromBundle(String key) {
        return this.getArgumentsIntent().getExtras();
    }

    public float[] getFloatArrayFromBundle(String key) {
        return this.getBundle().getFloatArray(key);
    }

    public float[] getFloatArrayFromIntent(String key) {
        return this.getArgumentsIntent().getFloatArrayExtra(key);
    }

    public float getFloatFromBundle(String key) {
        return this.getBundle().getFloat(key);
    }

    public float getFloatFromIntent(String key, float defaultValue) {
        return this.getArgumentsIntent().getFloatExtra(key, defaultValue);
    }

    public int[] getIntArrayFromBundle(String key) {
        return this.getBundle().getIntArray(key);
    }

    public int[] getIntArrayFromIntent(String key) {
        return this.getArgumentsIntent().getIntArrayExtra(key);
    }

    /**
     * A missing key gives 0, which is indistinguishable from a stored 0.
     */
    public int getIntFromBundle(String key) {
        return this.getBundle().getInt(key);
    }

    public int getIntFromIntent(String key, int defaultValue) {
        return this.getArgumentsIntent().getIntExtra(key, defaultValue);
    }

    public ArrayList<Integer> getIntegerArrayListFromBundle(String key) {
        return this.getBundle().getIntegerArrayList(key);
    }

    public ArrayList<Integer> getIntegerArrayListFromIntent(String key) {
        return this.getArgumentsIntent().getIntegerArrayListExtra(key);
    }

    public long[] getLongArrayFromBundle(String key) {
        return this.getBundle().getLongArray(key);
    }

    public long[] getLongArrayFromIntent(String key) {
        return this.getArgumentsIntent().getLongArrayExtra(key);
    }

    /**
     * A missing key gives 0L, boxed.
     */
    public Long getLongFromBundle(String key) {
        return this.getBundle().getLong(key);
    }

    public long getLongFromIntent(String key, long defaultValue) {
        return this.getArgumentsIntent().getLongExtra(key, defaultValue);
    }

    public Parcelable[] getParcelableArrayFromBundle(String key) {
        return this.getBundle().getParcelableArray(key);
    }

    public Parcelable[] getParcelableArrayFromIntent(String key) {
        return this.getArgumentsIntent().getParcelableArrayExtra(key);
    }

    /**
     * The element type T is not checked on read, so a mismatch shows up as ClassCastException only
     * when the elements are used.
     */
    public <T extends Parcelable> ArrayList<T> getParcelableArrayListFromBundle(String key) {
        return this.getBundle().getParcelableArrayList(key);
    }

    public <T extends Parcelable> ArrayList<T> getParcelableArrayListFromIntent(String key) {
        return this.getArgumentsIntent().getParcelableArrayListExtra(key);
    }

    /**
     * T is inferred from the caller's assignment. A stored object of another class fails with
     * ClassCastException at the caller.
     */
    public <T extends Parcelable> T getParcelableFromBundle(String key) {
        return this.getBundle().getParcelable(key);
    }

    public <T extends Parcelable> T getParcelableFromIntent(String key) {
        return this.getArgumentsIntent().getParcelableExtra(key);
    }

    /**
     * Callers cast the result to the type they stored.
     */
    public Serializable getSerializableFromBundle(String key) {
        return this.getBundle().getSerializable(key);
    }

    public Serializable getSerializableFromIntent(String key) {
        return this.getArgumentsIntent().getSerializableExtra(key);
    }

    public short[] getShortArrayFromBundle(String key) {
        return this.getBundle().getShortArray(key);
    }

    public short[] getShortArrayFromIntent(String key) {
        return this.getArgumentsIntent().getShortArrayExtra(key);
    }

    public short getShortFromBundle(String key) {
        return this.getBundle().getShort(key);
    }

    public short getShortFromIntent(String key, short defaultValue) {
        return this.getArgumentsIntent().getShortExtra(key, defaultValue);
    }

    public SizeF getSizeFFromBundle(String key) {
        return this.getBundle().getSizeF(key);
    }

    public Size getSizeFromBundle(String key) {
        return this.getBundle().getSize(key);
    }

    public <T extends Parcelable> SparseArray<T> getSparseParcelableArrayFromBundle(String key) {
        return this.getBundle().getSparseParcelableArray(key);
    }

    public String[] getStringArrayFromBundle(String key) {
        return this.getBundle().getStringArray(key);
    }

    public String[] getStringArrayFromIntent(String key) {
        return this.getArgumentsIntent().getStringArrayExtra(key);
    }

    public ArrayList<String> getStringArrayListFromBundle(String key) {
        return this.getBundle().getStringArrayList(key);
    }

    public ArrayList<String> getStringArrayListFromIntent(String key) {
        return this.getArgumentsIntent().getStringArrayListExtra(key);
    }

    /**
     * A missing key gives null.
     */
    public String getStringFromBundle(String key) {
        return this.getBundle().getString(key);
    }

    public String getStringFromIntent(String key) {
        return this.getArgumentsIntent().getStringExtra(key);
    }

    /**
     * defaultValue is unboxed before the lookup, so it must be non-null. A null default throws
     * NullPointerException even when the key exists.
     */
    public Boolean getBooleanFromBundle(String key, Boolean defaultValue) {
        return this.getBundle().getBoolean(key, defaultValue.booleanValue());
    }

    public byte getByteFromBundle(String key, byte defaultValue) {
        return this.getBundle().getByte(key, defaultValue);
    }

    public char getCharFromBundle(String key, char defaultValue) {
        return this.getBundle().getChar(key, defaultValue);
    }

    /**
     * The default is returned when the key is absent or is mapped to null.
     */
    public CharSequence getCharSequenceFromBundle(String key, CharSequence defaultValue) {
        return this.getBundle().getCharSequence(key, defaultValue);
    }

    /**
     * The same unboxing rule as the Boolean overload applies: a null default throws.
     */
    public Double getDoubleFromBundle(String key, Double defaultValue) {
        return this.getBundle().getDouble(key, defaultValue.doubleValue());
    }

    public float getFloatFromBundle(String key, float defaultValue) {
        return this.getBundle().getFloat(key, defaultValue);
    }

    public int getIntFromBundle(String key, int defaultValue) {
        return this.getBundle().getInt(key, defaultValue);
    }

    /**
     * The same unboxing rule applies: a null default throws.
     */
    public Long getLongFromBundle(String key, Long defaultValue) {
        return this.getBundle().getLong(key, defaultValue.longValue());
    }

    public short getShortFromBundle(String key, short defaultValue) {
        return this.getBundle().getShort(key, defaultValue);
    }

    /**
     * Returns defaultValue when the key is absent or stored as null. For example, with "k" absent,
     * ("k", "none") returns "none".
     */
    public String getStringFromBundle(String key, String defaultValue) {
        return this.getBundle().getString(key, defaultValue);
    }

    /**
     * A missing key gives null.
     */
    public IBinder getBinderFromBundle(String key) {
        return this.getBundle().getBinder(key);
    }

    @Override
    public void initData() {
        super.initData();
        // When the application is not ready, the launcher state is shown first and loading is
        // delayed.
        if (!AppApplication.isReady()) {
            // Show the launch state first and load the data after a short delay.
            LoadService loadService = mViewModel.pageState.loadService;
            if (loadService == null) {
                throw new RuntimeException(mViewModel.context.getString(CoreStrings.load_sir_tips));
            }
            loadService.showCallback(LauncherCallback.class);
            // The post runs loadData on the UI thread 1500 ms later, so the launcher callback is
            // on screen for that long before loading starts.
            mBinding.frameLayout.postDelayed(() -> mViewModel.loadData(), 1500L);
        } else {
            // When the application is ready, there is no launcher state and data loads
            // immediately.
            mViewModel.loadData();
        }
    }

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main_optimize;
    }


    @Override
    public Object getLoadSirTarget() {
        // The same frameLayout receives the delayed post in initData, so the LoadSir state and the
        // deferred load use one view.
        return mBinding.frameLayout;
    }

    @Override
    public boolean isLoadingDialogCancelable() {
        // The dialog settings are static LoadingDialogConfig fields, so a change to them reaches
        // every reader.
        return LoadingDialogConfig.cancelable;
    }

    @Override
    public boolean isLoadingDialogCanceledOnTouchOutside() {
        // Taps outside the dialog never cancel it.
        return false;
    }

    @Override
    public boolean isNeedLoadingDialog() {
        // This always reports that no loading dialog is needed.
        return false;
    }

    @Override
    public int loadingDialogLayout() {
        return LoadingDialogConfig.layoutId;
    }

    @Override
    public int loadingDialogLayoutMsgId() {
        return LoadingDialogConfig.messageId;
    }

    @Override
    public void showLoadingDialog(Dialog dialog, String msg) {
        // Display is delegated to LoadingDialogUtils, with this activity as the host.
        LoadingDialogUtils.show(this, dialog, msg);
    }

    @Override
    public void dismissLoadingDialog(Dialog dialog) {
        // A null dialog is ignored, so a call before any dialog exists is a no-op.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isViewModelNeedStartAndFinish() {
        return LoadingDialogConfig.viewModelNeedStartAndFinish;
    }

    @Override
    public <VM extends BaseViewModel> VM initViewModel(ViewModelProvider.Factory factory) {
        // Unchecked cast: VM is whatever the caller expects, while ViewModelUtils.create decides
        // the actual class. A mismatch fails with ClassCastException where the result is used.
        return (VM) ViewModelUtils.create(this, factory);
    }

    @Override
    public void initViewObservable() {
        // The array is built before any observer is registered because errorEvent's observer reads
        // it through checkSet. btnEqual and btnMutualExclusion are not in it; setEqual and
        // mutualSet handle them.
        this.btnArray = new Button[]{mBinding.btnFather, mBinding.btnWife, mBinding.btnHubby,
                mBinding.btnSon, mBinding.btnSister, mBinding.btnDau,
                mBinding.btnBrother, mBinding.btnYoungSister, mBinding.btnMom,
                mBinding.btnYoungBrother};
        mViewModel.inputText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // inputText is shown after the main_me prefix. hintText writes the same view
                // without a prefix, so whichever emits last is what appears.
                mBinding.processText.setText(mViewModel.getStringFromRes(R.string.main_me) + text);
            }
        });
        mViewModel.hintText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                mBinding.processText.setText(text);
            }
        });
        mViewModel.resultText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Example: "true12,3" becomes "true12/3". It starts with "true", so result is
                // true, and stripping "true" leaves "12/3". Any other prefix, including "True",
                // gives false.
                String text = value.replaceAll(",", "/");
                boolean result = text.startsWith(String.valueOf(true));
                // Every occurrence of the matched word is removed, not only the leading one. For
                // example, "false/x" becomes "/x".
                text = text.replace(String.valueOf(result), "");
                // Colours are applied before the text, so the new text never appears in the
                // previous result's style.
                setTextStyle(result);
                mBinding.resultText.setText(text);
            }
        });
        mViewModel.errorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // The Boolean is unboxed, so a null emission would throw NullPointerException.
                checkSet(enabled);
            }
        });
        mViewModel.resultVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // As with errorEvent, the value is unboxed and must be non-null.
                mutualSet(enabled);
            }
        });
    }

    /**
     * Enables the buttons in white or disables them in text_60, and moves btnEqual to the same
     * state.
     */
    private void checkSet(boolean enabled) {
        if (enabled) {
            for (Button arr : btnArray) {
                arr.setTextColor(Color.WHITE);
                arr.setEnabled(true);
            }
            // btnEqual follows the same enabled state but not the colour change, because setEqual
            // only toggles enabled.
            this.setEqual(true);
        } else {
            for (Button arr : btnArray) {
                arr.setTextColor(getResources().getColor(R.color.text_60));
                arr.setEnabled(false);
            }
            this.setEqual(false);
        }
    }

    /**
     * True emphasises resultText in white and sets processText to text_color; false reverses the
     * two. lastState is static, so 1 (true) or 2 (false) stays visible to every MainViewModel user
     * after this screen.
     */
    private void setTextStyle(boolean result) {
        if (result) {
            mBinding.processText.setTextColor(getResources().getColor(R.color.text_color));
            mBinding.resultText.setTextColor(Color.WHITE);
            MainViewModel.lastState = 1;
        } else {
            mBinding.processText.setTextColor(Color.WHITE);
            mBinding.resultText.setTextColor(getResources().getColor(R.color.text_color));
            MainViewModel.lastState = 2;
        }
    }

    /**
     * Ties btnMutualExclusion's enabled state and colour to the value: white when enabled, text_60
     * when disabled.
     */
    private void mutualSet(boolean enabled) {
        if (!enabled) {
            mBinding.btnMutualExclusion.setEnabled(false);
            mBinding.btnMutualExclusion.setTextColor(getResources().getColor(R.color.text_60));
        } else {
            mBinding.btnMutualExclusion.setEnabled(true);
            mBinding.btnMutualExclusion.setTextColor(Color.WHITE);
        }
    }

    /**
     * Only the enabled state changes. The text colour is left as it is.
     */
    private void setEqual(boolean enabled) {
        mBinding.btnEqual.setEnabled(enabled);
    }
}
