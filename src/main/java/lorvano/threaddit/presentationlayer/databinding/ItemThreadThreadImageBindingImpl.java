/*
 * Binds a thread header object and a Boolean square flag to one image view that sits in a
 * LinearLayout, and hands the loader a progress bar to drive. The two setters store their value,
 * set a dirty bit and request a rebind. executeBindings later takes and clears those bits under
 * the lock, reads the url, app config, over-18 flag and preview image list from the header, and
 * passes them all to BindingAdapterKt.bindGlideSrcWeb. Bit 0x1 is threadImage, 0x2 is glideSquare
 * and 0x4 is a full invalidation.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.AppConfigVo;
import lorvano.threaddit.presentationlayer.domain.ImageVo;
import lorvano.threaddit.presentationlayer.domain.PreviewVo;
import lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo;
import lorvano.threaddit.presentationlayer.domain.VariateVo;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class ItemThreadThreadImageBindingImpl extends ItemThreadThreadImageBinding  {

    /**
     * No included layouts, so mapBindings only finds views by tag and by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The progress bar has an id but no expression, so it is placed in slot 2; slot 0 is the
        // root and slot 1 is the image view, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageProgressLoading, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemThreadThreadImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, matching slots 0 to 2 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThreadThreadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views once they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.threadImagePreviewLink.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even before any variable is set, so the image adapter is
        // first called with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x4 bit, which the 0x7 mask in executeBindings
                // covers, so every binding runs again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because this layout contains no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; passing a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.threadImage == variableId) {
            setThreadImage((ThreadHeaderVo) variable);
        }
        else if (BR.glideSquare == variableId) {
            setGlideSquare((Boolean) variable);
        }
        else {
            // False tells the caller that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setThreadImage(@Nullable ThreadHeaderVo ThreadImage) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mThreadImage = ThreadImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.threadImage);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row collapse into one pass.
        super.requestRebind();
    }
    public void setGlideSquare(@Nullable Boolean GlideSquare) {
        this.mGlideSquare = GlideSquare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.glideSquare);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them under the lock means a setter that runs during this
        // pass marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThreadHeaderVo threadImage = mThreadImage;
        boolean variableboxingThreadImage = false;
        Boolean glideSquare = mGlideSquare;
        boolean boxingGlideSquare = false;
        String threadImageUrl = null;
        AppConfigVo threadImageAppConfigVo = null;
        Boolean threadImageOver18 = null;
        PreviewVo threadImagePreviewVo = null;
        List<ImageVo> previewVoImageVos = null;

        // 0x7 covers all three bits, so a change to glideSquare alone still reloads the whole
        // image.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null header, the url, config, over-18 flag and preview all stay null and
                // are passed on as null.
                variableboxingThreadImage = (threadImage) != (null);
                if (variableboxingThreadImage) {
                        // read threadImage.appConfigVo
                        threadImageAppConfigVo = threadImage.getAppConfigVo();
                        // read threadImage.previewVo
                        threadImagePreviewVo = threadImage.getPreviewVo();
                        // read threadImage.url
                        threadImageUrl = threadImage.getUrl();
                        // read threadImage.over18
                        threadImageOver18 = threadImage.getOver18();
                }
                // read glideSquare
                boxingGlideSquare = ViewDataBinding.safeUnbox(glideSquare);
                // glideSquare has already been unboxed here, with null read as false; the preview
                // image list stays null if either the header or its preview is null.
                if (threadImagePreviewVo != null) {
                    // read threadImage.previewVo.imageVos
                    previewVoImageVos = threadImagePreviewVo.getImageVos();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the url, the square flag, the progress bar, the preview images, the config and
            // the over-18 flag vary; every other adapter argument is fixed at null or false.
            BindingAdapterKt.bindGlideSrcWeb(this.threadImagePreviewLink, threadImageUrl, (VariateVo) null, false, false, boxingGlideSquare, (String) null, (Integer) null, (Integer) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, imageProgressLoading, previewVoImageVos, threadImageAppConfigVo, threadImageOver18);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threadImage
        flag 1 (0x2L): glideSquare
        flag 2 (0x4L): null
    flag mapping end*/
}
