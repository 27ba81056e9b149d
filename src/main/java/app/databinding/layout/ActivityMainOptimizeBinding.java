/*
 * Wires the activity_main_optimize layout to a MainViewModel through ActivityMainBindingBase. The
 * constructor gathers 17 views, passes them up in the base's parameter order and queues a first
 * bind. executeBindings attaches the view model's relation and action listeners whenever bit 0x1
 * (new model) or 0x2 (first bind) of mDirtyFlags is set. The flags are swapped out under the
 * instance lock, so a model set during a pass triggers another pass.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.wearable.familytree.MainViewModel;
import com.heytap.wearable.familytree.R;
import com.heytap.wearable.familytree.utils.FitTextView;

/**
 * Binding for activity_main_optimize; same wiring as the main binding, but the root frame and an
 * image button for equal replace the constraint root and the equal button.
 */
public class ActivityMainOptimizeBinding extends ActivityMainBindingBase  {

    /**
     * Only the two text views are found by id, at slots 15 and 16; every other slot, including the
     * frame at 0, is filled from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProcess, 15);
        sViewsWithIds.put(R.id.tvResult, 16);
    }
    /**
     * Starts at -1, but the constructor overwrites it with 0x2 before requesting the first bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainOptimizeBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indexes 0 through 16; the main binding needs 18 because it also maps a
        // layout at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sViewsWithIds));
    }

    private ActivityMainOptimizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 4 becomes btnAc, slot 7
        // btnBrother, slot 3 btnDelete and slot 14 btnEqual. A view of another type at a slot
        // fails its cast with ClassCastException.
        super(bindingComponent
                , root
                , 0
                , (Button) bindings[4]
                , (Button) bindings[7]
                , (Button) bindings[12]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[14]
                , (Button) bindings[5]
                , (Button) bindings[1]
                , (Button) bindings[6]
                , (Button) bindings[13]
                , (Button) bindings[9]
                , (Button) bindings[11]
                , (Button) bindings[2]
                , (Button) bindings[8]
                , (Button) bindings[10]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[15]
                , (FitTextView) bindings[16]);
        this.btnBrother.setTag(null);
        this.btnDau.setTag(null);
        this.btnFather.setTag(null);
        this.btnAc.setTag(null);
        this.btnHubby.setTag(null);
        this.btnMom.setTag(null);
        this.btnSister.setTag(null);
        this.btnMutualExclusion.setTag(null);
        this.btnSon.setTag(null);
        this.btnWife.setTag(null);
        this.btnYoungBrother.setTag(null);
        this.btnYoungSister.setTag(null);
        this.frameLayout.setTag(null);
        this.btnDelete.setTag(null);
        this.btnEqual.setTag(null);
        // The root view keeps a reference to this binding under the library's dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, including the constructor's 0x2 before the first pass,
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and leaves
        // the state unchanged.
        switch (variableId) {
            // viewModel
            case 1 :
                this.viewModel = (MainViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                synchronized(this) {
                }
                super.requestRebind();
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means bits set by a concurrent setVariable
            // land after the reset and are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actionClickListener = null;
        MainViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener relationClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If no view model is set, null listeners are attached, which removes earlier
                // click handlers.
                if (viewModel != null) {
                    // read viewModel.relationClickListener
                    relationClickListener = viewModel.relationClickListener;
                    // read viewModel.actionClickListener
                    actionClickListener = viewModel.actionClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBrother.setOnClickListener(relationClickListener);
            this.btnDau.setOnClickListener(relationClickListener);
            this.btnFather.setOnClickListener(relationClickListener);
            this.btnAc.setOnClickListener(actionClickListener);
            this.btnHubby.setOnClickListener(relationClickListener);
            this.btnMom.setOnClickListener(relationClickListener);
            this.btnSister.setOnClickListener(relationClickListener);
            this.btnMutualExclusion.setOnClickListener(actionClickListener);
            this.btnSon.setOnClickListener(relationClickListener);
            this.btnWife.setOnClickListener(relationClickListener);
            this.btnYoungBrother.setOnClickListener(relationClickListener);
            this.btnYoungSister.setOnClickListener(relationClickListener);
            this.btnDelete.setOnClickListener(actionClickListener);
            // AC, delete, mutual-exclusion and equal take the action listener.
            this.btnEqual.setOnClickListener(actionClickListener);
        }
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        // Returns the filled array, in which unmatched slots stay null.
        final Object[] bindings = new Object[numBindings];
        ViewDataBinding.mapBindings(bindingComponent, root, bindings, viewsWithIds, true);
        return bindings;
    }
}
