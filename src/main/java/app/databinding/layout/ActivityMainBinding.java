/*
 * Binds the activity_main layout to a MainViewModel. The constructor collects the layout's views
 * into an 18-slot array, hands them to the superclass and schedules a first bind, and setVariable
 * accepts the view model. executeBindings reads the model's two click listeners and attaches them
 * to fourteen views. mDirtyFlags records what needs rebinding and is read and cleared under the
 * instance lock, so changes made between a request and the next bind are not lost.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.wearable.familytree.MainViewModel;
import com.heytap.wearable.familytree.R;

public class ActivityMainBinding extends ActivityMainAbstractBinding  {

    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array:
     * the two text views go to 15 and 16 and the ConstraintLayout goes to 17.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProcess, 15);
        sViewsWithIds.put(R.id.tvResult, 16);
        sViewsWithIds.put(R.id.oclickCl, 17);
    }
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new view model, and bit 0x2 is set by the constructor to force the first
     * full bind; hasPendingBindings is true while any bit remains.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run before the private constructor, because the superclass takes the
        // found views as constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
                , root
                , 0
                , (Button) bindings[4]
                , (Button) bindings[7]
                , (Button) bindings[12]
                , (ImageButton) bindings[3]
                , (Button) bindings[14]
                , (Button) bindings[5]
                , (Button) bindings[1]
                , (Button) bindings[6]
                , (Button) bindings[13]
                , (Button) bindings[9]
                , (Button) bindings[11]
                , (Button) bindings[2]
                , (Button) bindings[8]
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[16]);
        // Each view's tag held the marker that located it during mapBindings; once the view is
        // found, the tag is cleared.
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
        this.btnDelete.setTag(null);
        this.btnEqual.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root lets the data-binding library return this instance for
        // that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Only bit 0x2 is set, replacing the -1 initial value, so executeBindings sees a
                // dirty state that covers both listeners even before a view model arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 1 :
                // A value that is not a MainViewModel throws ClassCastException here, before the
                // dirty bit is set.
                this.viewModel = (MainViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                synchronized(this) {
                }
                // requestRebind schedules executeBindings rather than running it, so several
                // setVariable calls can collapse into one pass.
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
            // Taking the flags and zeroing them in one locked step means a setVariable arriving
            // during this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actionClickListener = null;
        MainViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener relationClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, both listeners stay null, so the buttons lose any click
                // handlers on this pass.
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
            // AC, delete, mutual-exclusion and equal use the action listener; the rest use the
            // relation listener.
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
            this.btnEqual.setOnClickListener(actionClickListener);
        }
    }

    /**
     * Allocates an array of numBindings slots and lets the library fill them from the layout's
     * tags and from viewsWithIds; slots with no matching view stay null.
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        final Object[] bindings = new Object[numBindings];
        ViewDataBinding.mapBindings(bindingComponent, root, bindings, viewsWithIds, true);
        return bindings;
    }
}
