// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir, which no registry here serves: keeps the
// committed page-state callbacks and registers target views for them.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static LoadSir sDefault = new LoadSir(new ArrayList<>());

    private final List<Callback> callbacks;

    private LoadSir(List<Callback> callbacks) {
        this.callbacks = callbacks;
    }

    public static LoadSir getDefault() {
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // Casts the target to View, so an Activity target throws ClassCastException here, while
        // LoadSir also accepts Activities.
        return new LoadService((View) target, callbacks, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public void commit() {
            sDefault = new LoadSir(callbacks);
        }
    }
}
