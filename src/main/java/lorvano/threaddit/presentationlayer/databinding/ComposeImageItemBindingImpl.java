/*
 * Concrete binding for one gallery image tile. The static table maps the ImageSwitcher and remove
 * ImageView ids to slots 1 and 2, and slot 0 holds the root MaterialCardView. The constructors use
 * mapBindings to fill a three-slot array and pass the two views up to the base class. setVariable
 * routes the imageGallery id to setImageGallery, which stores the value without marking anything
 * dirty. executeBindings reads and clears the flags but writes to no view.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComposeImageItemBindingImpl extends ComposeImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor. If either side is
        // renumbered, the cast fails during construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.remove_item_gallery, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ComposeImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComposeImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageSwitcher) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root card's placeholder tag before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit from the mapping below. It replaces any pending
                // bits rather than adding to them.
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
        // Only the imageGallery id is accepted. Any other id, for example BR.flair, leaves state
        // untouched and returns false.
        if (BR.imageGallery == variableId) {
            setImageGallery((lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageGallery(@Nullable lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo ImageGallery) {
        // Assigns the field only. No dirty bit is set, notifyPropertyChanged is not called and no
        // rebind is requested.
        this.mImageGallery = ImageGallery;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock. No view depends on it, so nothing
            // follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageGallery
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
