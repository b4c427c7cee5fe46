/*
 * Binds the thread-gallery include layout, whose only view is a root MaterialCardView, and carries
 * a ThreadImageVo variable. The public constructor collects the root into a one-slot array. The
 * private constructor then keeps the card, moves the binding tag to the root and marks everything
 * dirty. Dirty state lives in mDirtyFlags and is only touched under the object lock. invalidateAll
 * and the initial value make hasPendingBindings report true, and executeBindings only clears the
 * flags without writing anything to the card.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIncludeThreadGalleryBindingImpl extends ItemIncludeThreadGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    /**
     * All bits are set at first, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemIncludeThreadGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemIncludeThreadGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 of the mapped array is the root card. Its own tag is cleared, and setRootTag then
        // links the binding to the root view.
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything"; any nonzero value is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 2L;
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
        // Only BR.threadImage is accepted. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (BR.threadImage == variableId) {
            setThreadImage((lorvano.threaddit.presentationlayer.domain.ThreadImageVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThreadImage(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadImageVo ThreadImage) {
        this.mThreadImage = ThreadImage;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
