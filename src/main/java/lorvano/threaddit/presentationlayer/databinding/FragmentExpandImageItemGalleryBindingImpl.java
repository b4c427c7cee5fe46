/*
 * Concrete binding for one gallery page that loads a web image into a zoomable view. It maps two
 * views, observes no child fields and tracks its state in a two-bit dirty mask.
 * setGalleryImageUrl, reached directly or through setVariable, stores the URL, sets bit 0x1 and
 * schedules a rebind. executeBindings then hands the URL to bindGlideSrcWeb for the zoom view.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExpandImageItemGalleryBindingImpl extends FragmentExpandImageItemGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id;
        // the two bound views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentExpandImageItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: slot 0 is the root ConstraintLayout and slot 1 is the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentExpandImageItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.ortiz.touchview.TouchImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageZoom.setTag(null);
        this.menuItemConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable; the load mask 0x3 contains it, so the first
                // pass loads the image even if no URL was ever set.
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
        if (BR.gallery_image_url == variableId) {
            setGalleryImageUrl((java.lang.String) variable);
        }
        else {
            // Any id other than gallery_image_url returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGalleryImageUrl(@Nullable String galleryImageUrl) {
        this.mGalleryImageUrl = galleryImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gallery_image_url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed together under the lock, so a URL set during the load
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String galleryImageUrl = mGalleryImageUrl;

        // Either bit triggers a load. After construction the mask is 0x2, and 0x2 & 0x3 is not
        // zero, so the current URL (possibly null) is loaded; a later setGalleryImageUrl sets 0x1,
        // and 0x1 & 0x3 is also not zero, so the image reloads.
        if ((dirtyFlags & 0x3L) != 0) {
            // Apart from the view and the URL, every argument is passed as null or false.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.imageZoom, galleryImageUrl, (lorvano.threaddit.presentationlayer.domain.VariateVo) null, false, false, false, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.widget.ProgressBar) null, (java.util.List) null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): gallery_image_url
        flag 1 (0x2L): null
    flag mapping end*/
}
