/*
 * Loading-state callback for the LoadSir library whose view is inflated from layout_launcher.
 */
package app.loading;

import com.heytap.wearable.familytree.R;
import com.kingja.loadsir.callback.Callback;

public class LauncherCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_launcher;
    }
}
