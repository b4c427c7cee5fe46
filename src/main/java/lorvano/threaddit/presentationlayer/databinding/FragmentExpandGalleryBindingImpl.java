/*
 * Concrete binding for fragment_expand_gallery that records changed inputs in a bit mask and
 * pushes only the affected values into the views when executeBindings runs. Construction maps six
 * view slots, including the included option_thread binding, clears the binding tags, marks
 * everything dirty and requests a rebind. Each setter stores its value, ORs in its own flag,
 * notifies observers and schedules a rebind, and setVariable routes BR ids to those setters.
 * executeBindings reads and clears the mask under the object lock. It then forwards the callback
 * and options holder to the included binding, sets the title text, applies insets padding only on
 * full invalidation and finally runs the included binding's own pass.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExpandGalleryBindingImpl extends FragmentExpandGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array of six matches the six binding slots; the option_thread layout sits inside the
        // view at slot 1, which is optionsContainer, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"option_thread"},
            new int[] {3},
            new int[] {R.layout.option_thread});
        // The toolbar and the pager have ids but no expressions, so they are located by id and
        // placed in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarExpandImage, 4);
        sViewsWithIds.put(R.id.gallery_viewpager, 5);
    }

    public FragmentExpandGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of six entries indexed by slot,
        // which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExpandGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 means there is one observed child field, includeOptions, which appears as
        // local field id 0 in onFieldChange; slot 0 is the root layout and slot 2 is the title
        // view.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Registering the included binding lets its changes reach onFieldChange and ties it to
        // this binding's rebind cycle.
        setContainedBinding(this.includeOptions);
        // Binding tags used to locate the views during mapping are cleared once the views are held
        // in fields.
        this.menuItemConstraintLayout.setTag(null);
        this.optionsContainer.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x10 is set, but every branch mask in executeBindings (0x14, 0x12,
                // 0x18, 0x10) contains it, so one full pass refreshes every view; for example,
                // 0x10 & 0x12 = 0x10, which is not zero.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so it also does a full pass when
        // executeBindingsOn reaches it.
        includeOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what drives it.
        if (includeOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.threadImage == variableId) {
            setThreadImage((lorvano.threaddit.presentationlayer.domain.DataVo) variable);
        }
        else if (BR.optionsHolder == variableId) {
            setOptionsHolder((lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo) variable);
        }
        else {
            // A return of false tells the caller that the id does not belong to this layout; no
            // field or flag is touched in that case.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // Flag 0x2 only satisfies mask 0x12, so changing the callback re-sends it to the
            // included binding without reading the title again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    public void setThreadImage(@Nullable lorvano.threaddit.presentationlayer.domain.DataVo threadImage) {
        this.mThreadImage = threadImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.threadImage);
        super.requestRebind();
    }
    public void setOptionsHolder(@Nullable lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo optionsHolder) {
        this.mOptionsHolder = optionsHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.optionsHolder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOptions((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOptions(lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding IncludeOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 is tested by no branch in executeBindings; it only makes the mask
                    // non-zero, so the next pass runs and reaches executeBindingsOn. Other field
                    // ids return false, and the base class ignores those changes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside one lock, so a setter called while views are
        // updating sets fresh flags for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.DataVo threadImage = mThreadImage;
        java.lang.String threadImageTitle = null;
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo optionsHolder = mOptionsHolder;

        // The title is read only when the image flag or a full invalidation is set; a null
        // threadImage leaves threadImageTitle null, so the TextView is cleared.
        if ((dirtyFlags & 0x14L) != 0) {
                if (threadImage != null) {
                    // read threadImage.title
                    threadImageTitle = threadImage.getTitle();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.includeOptions.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeOptions.setData(optionsHolder);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This branch runs only on full invalidation; mOldBooleanTrue is the previous value
            // handed to the adapter, so it is false on the first pass and true afterwards because
            // of the later assignment.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.applySystemWindowInsetsPadding(this.menuItemConstraintLayout, false, false, false, mOldBooleanTrue, 0f, false, false, false, true, 0f);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, threadImageTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            mOldBooleanTrue = true;
        }
        // The included binding runs last, so in the same pass it sees the callback and data just
        // set on it.
        executeBindingsOn(includeOptions);
    }

    // previous value passed to the insets padding adapter
    private boolean mOldBooleanTrue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): includeOptions
        flag 1 (0x2L): callbackOptions
        flag 2 (0x4L): threadImage
        flag 3 (0x8L): optionsHolder
        flag 4 (0x10L): null
    flag mapping end*/
}
