// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService, which no registry here serves: shows
// a page-state callback's layout in place of the target view, or the target again.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public class LoadService {
    private final View target;
    private final FrameLayout container;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private View callbackView;

    /**
     * Puts the target view into a container that takes its place in its parent.
     */
    public LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        container = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(container, index, target.getLayoutParams());
        }
        container.addView(target);
    }

    /**
     * Shows the layout of the registered callback of that class over the hidden target.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                showSuccess();
                callbackView = LayoutInflater.from(container.getContext())
                        .inflate(callback.onCreateView(), container, false);
                callbackView.setOnClickListener(onReloadListener::onReload);
                target.setVisibility(View.INVISIBLE);
                container.addView(callbackView);
                return;
            }
        }
        throw new IllegalArgumentException("No registered callback: " + callbackClass.getName());
    }

    /**
     * Shows the target again.
     */
    public void showSuccess() {
        if (callbackView != null) {
            container.removeView(callbackView);
            callbackView = null;
        }
        target.setVisibility(View.VISIBLE);
    }
}
