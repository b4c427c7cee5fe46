/*
 * Binds the home screen's two views. There are no variables, so the only work is a single full
 * pass that applies window-insets padding to the swipe-refresh layout and the RecyclerView.
 * invalidateAll sets the one dirty bit, and executeBindings applies the padding and then records
 * the values it passed, so that later full passes can give the adapter previous values.
 */
package lorvano.threaddit.presentationlayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views looked up by id alone; both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Both fields start at their defaults, false and 0.0f, and are passed to the adapter as
     * previous values on the first pass.
     */
    private boolean mOldBooleanTrue;
    private float mOldThreadRvAndroidDimenHomePaddingBottomRv;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the swipe-refresh root in slot 0 and the RecyclerView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because this binding observes no child bindings.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.swipeRefreshHomeFragment.setTag(null);
        this.threadRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means a full refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variables, yet this returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields every id falls through, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Since 0x1 is the only bit in use, this mask is non-zero only after invalidateAll or on
        // the first pass.
        long dirtyFlagsInner1 = dirtyFlags & 0x1L;

        if (dirtyFlagsInner1 != 0) {

            // The boolean argument is always true.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.applySwipeRefreshSystemWindowInsetsPadding(this.swipeRefreshHomeFragment, true);
            // The bottom padding value comes from the home_padding_bottom_rv dimension resource,
            // and the value from the previous pass is passed as the old value; on the first pass
            // that old value is 0.0f.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.applySystemWindowInsetsPadding(this.threadRv, mOldBooleanTrue, mOldBooleanTrue, mOldBooleanTrue, false, mOldThreadRvAndroidDimenHomePaddingBottomRv, true, true, true, false, this.threadRv.getResources().getDimension(lorvano.threaddit.presentationlayer.R.dimen.home_padding_bottom_rv));
        }
        if (dirtyFlagsInner1 != 0) {
            mOldBooleanTrue = true;

            mOldBooleanTrue = true;

            mOldBooleanTrue = true;
            // The dimension is read again and stored so that the next full pass can pass it as the
            // previous value.
            mOldThreadRvAndroidDimenHomePaddingBottomRv = this.threadRv.getResources().getDimension(lorvano.threaddit.presentationlayer.R.dimen.home_padding_bottom_rv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
