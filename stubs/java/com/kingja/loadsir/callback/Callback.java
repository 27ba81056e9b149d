// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback, which no registry here serves: a
// page state that shows a layout.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /**
     * The layout this page state shows.
     */
    public abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
