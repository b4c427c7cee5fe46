/*
 * Binds one gallery preview image: a ConstraintLayout root that holds an ImageView. It takes a
 * callback and an ImageGalleryVo, and each setter sets a dirty bit and requests a rebind.
 * executeBindings uses the gallery's over_18 flag to choose between the NSFW variate and the
 * normal one, resolves the source url of the chosen branch only, and hands the url and variate to
 * bindGlideSrcWeb. Clicks on the image go through one listener object, which calls the callback's
 * openAction when a callback is set.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.domain.ImageGalleryVo;
import lorvano.threaddit.presentationlayer.domain.SourceVo;
import lorvano.threaddit.presentationlayer.domain.VariateVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;
import lorvano.threaddit.presentationlayer.generated.callback.OnClickListener;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemThreadGalleryPreviewItemLayoutBindingImpl extends ItemThreadGalleryPreviewItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views mapped by id alone, so both views are found through
        // their binding tags, which gives mapBindings a count of 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback36;

    public ItemThreadGalleryPreviewItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemThreadGalleryPreviewItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The binding tags used for lookup are cleared once the views have been captured.
        this.attachmentImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is created once and reused; its id 1 comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x6, so a full refresh recomputes the image, and it is
                // the only bit that attaches the click listener again.
                mDirtyFlags = 0x4L;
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
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((CallbackOptionsMenu) variable);
        }
        else if (BR.imageGallery == variableId) {
            setImageGallery((ImageGalleryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // No block in executeBindings tests 0x1, so changing the callback only requests a
            // rebind; the click handler reads mCallbackOptions when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    public void setImageGallery(@Nullable ImageGalleryVo ImageGallery) {
        this.mImageGallery = ImageGallery;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, which makes executeBindings recompute over_18 and
            // reload the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageGallery);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallbackOptionsMenu callbackOptions = mCallbackOptions;
        ImageGalleryVo imageGallery = mImageGallery;
        // These locals hold both branches; only the branch picked by over18 is filled, and the
        // other stays null.
        Boolean imageGalleryOver18 = null;
        String urlVariateVoSourceVo1Url = null;
        VariateVo imageGalleryVariateVo = null;
        String urlVariateVoSourceVo = null;
        boolean over18 = false;
        VariateVo imageGalleryVariateVoNsfw = null;
        SourceVo imageGalleryVariateVoSourceVo = null;
        SourceVo imageGalleryVariateVoNsfwSourceVo = null;
        VariateVo over18VariateVo = null;
        String over18Url = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (imageGallery != null) {
                    // read imageGallery.over_18
                    imageGalleryOver18 = imageGallery.getOver18();
                }
                // read safeUnbox(imageGallery.over_18)
                over18 = ViewDataBinding.safeUnbox(imageGalleryOver18);
            // The chosen branch's bits are added to the local copy only: true adds 0x10 and 0x40,
            // false adds 0x8 and 0x20. For example, setImageGallery with over_18 true turns 0x2
            // into 0x52, so the 0x50 block runs and the 0x28 block is skipped.
            if((dirtyFlags & 0x6L) != 0) {
                if(over18) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Mask 0x28 is the normal branch; the inner 0x20 check is what lets its source url be
        // read.
        if ((dirtyFlags & 0x28L) != 0) {

                if (imageGallery != null) {
                    // read imageGallery.variate
                    imageGalleryVariateVo = imageGallery.getVariateVo();
                }

            if ((dirtyFlags & 0x20L) != 0) {

                    if (imageGalleryVariateVo != null) {
                        // read imageGallery.variate.source
                        imageGalleryVariateVoSourceVo = imageGalleryVariateVo.getSourceVo();
                    }

                    if (imageGalleryVariateVoSourceVo != null) {
                        // read imageGallery.variate.source.url
                        urlVariateVoSourceVo = imageGalleryVariateVoSourceVo.getUrl();
                    }
            }
        }
        // Mask 0x50 is the NSFW branch; the inner 0x40 check is what lets its source url be read.
        if ((dirtyFlags & 0x50L) != 0) {

                if (imageGallery != null) {
                    // read imageGallery.variateVoNsfw
                    imageGalleryVariateVoNsfw = imageGallery.getVariateVoNsfw();
                }

            if ((dirtyFlags & 0x40L) != 0) {

                    if (imageGalleryVariateVoNsfw != null) {
                        // read imageGallery.variateVoNsfw.source
                        imageGalleryVariateVoNsfwSourceVo = imageGalleryVariateVoNsfw.getSourceVo();
                    }

                    if (imageGalleryVariateVoNsfwSourceVo != null) {
                        // read imageGallery.variateVoNsfw.source.url
                        urlVariateVoSourceVo1Url = imageGalleryVariateVoNsfwSourceVo.getUrl();
                    }
            }
        }
        // If the gallery, the chosen variate or its source is null, both the url and the variate
        // passed on are null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read imageGallery.over_18 ? imageGallery.variateVoNsfw : imageGallery.variate
                over18VariateVo = ((over18) ? (imageGalleryVariateVoNsfw) : (imageGalleryVariateVo));
                // read imageGallery.over_18 ? imageGallery.variateVoNsfw.source.url : imageGallery.variate.source.url
                over18Url = ((over18) ? (urlVariateVoSourceVo1Url) : (urlVariateVoSourceVo));
        }
        // Only a full refresh (0x4) attaches the listener; updates to the gallery do not touch it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.attachmentImageView.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter runs whenever the gallery changes or on a full refresh, even when the
            // chosen url is null.
            BindingAdapterKt.bindGlideSrcWeb(this.attachmentImageView, over18Url, over18VariateVo, true, false, false, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CallbackOptionsMenu callbackOptions = mCallbackOptions;
        // callbackOptions != null
        boolean callbackOptionsJavaLangObjectNull = false;

        // With no callback set, a click does nothing.
        callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
        if (callbackOptionsJavaLangObjectNull) {

            callbackOptions.openAction();
        }
    }
    /**
     * Bits 0x8 to 0x40 are only ever added to the local copy in executeBindings; the field starts
     * with every bit set and the constructor replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbackOptions
        flag 1 (0x2L): imageGallery
        flag 2 (0x4L): null
        flag 3 (0x8L): imageGallery.over_18 false: imageGallery.variate
        flag 4 (0x10L): imageGallery.over_18 true: imageGallery.variateVoNsfw
        flag 5 (0x20L): imageGallery.over_18 false: imageGallery.variate.source.url
        flag 6 (0x40L): imageGallery.over_18 true: imageGallery.variateVoNsfw.source.url
    flag mapping end*/
}
