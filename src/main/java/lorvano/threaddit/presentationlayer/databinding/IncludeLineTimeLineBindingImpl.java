/*
 * Concrete binding that draws the depth lines. setNumLine stores the count and sets a dirty bit.
 * On the next rebind, executeBindings passes the unboxed count to BindingAdapterKt.addTimeLine on
 * the root LinearLayout. Bit 0x1 marks a numLine change and bit 0x2 a full invalidate; either one
 * triggers the adapter call.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeLineTimeLineBindingImpl extends IncludeLineTimeLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeLineTimeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeLineTimeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root and the only mapped view; the lines are added into it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to redraw, because executeBindings tests the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.numLine is accepted; any other id returns false, telling the caller this layout
        // lacks that variable.
        if (BR.numLine == variableId) {
            setNumLine((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then raises the flag, notifies observers of BR.numLine and requests
     * a rebind.
     */
    public void setNumLine(@Nullable java.lang.Integer NumLine) {
        this.mNumLine = NumLine;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.numLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a set arriving during binding raises a fresh bit
        // and earns another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxNumLine = 0;
        java.lang.Integer numLine = mNumLine;

        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(numLine), null counts as 0
                androidxDatabindingViewDataBindingSafeUnboxNumLine = androidx.databinding.ViewDataBinding.safeUnbox(numLine);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With numLine 3 the adapter gets 3, and with null it gets 0; it runs on every rebind
            // that has either bit set, including repeats with the same count.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.addTimeLine(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxNumLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numLine
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
