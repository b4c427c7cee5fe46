/*
 * Maps the option_thread_expand_media views into the fields declared by
 * OptionThreadExpandMediaBinding. All six child views are located by id rather than by tag, and
 * the root ConstraintLayout is kept privately. The layout has no variables or expressions, so
 * setVariable, onFieldChange and executeBindings do nothing beyond clearing dirty state.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OptionThreadExpandMediaBindingImpl extends OptionThreadExpandMediaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot mapping: 1 linearLayout6, 2 up arrow, 3 vote count, 4 down arrow, 5 comment, 6
     * share. Slot 0 is the root, found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 1);
        sViewsWithIds.put(R.id.toolbar_options_up_arrow, 2);
        sViewsWithIds.put(R.id.toolbar_options_ups, 3);
        sViewsWithIds.put(R.id.toolbar_options_down_arrow, 4);
        sViewsWithIds.put(R.id.toolbar_options_comment, 5);
        sViewsWithIds.put(R.id.toolbar_options_share, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Seven slots: the root plus the six id-mapped views.
     */
    public OptionThreadExpandMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The constructor casts each slot to the view type its field expects. A layout whose view
     * types differ would throw ClassCastException here.
     */
    private OptionThreadExpandMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root had a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidate through property change
        invalidateAll();
    }

    /**
     * 0x1 is the sole flag, so invalidating leaves just that bit pending until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only resets the flags so hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
