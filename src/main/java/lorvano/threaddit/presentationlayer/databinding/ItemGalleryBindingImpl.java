/*
 * Binds the gallery item by passing its variables down to three nested bindings. The callback goes
 * to both the header and the options menu. The thread header goes to the header, and its option
 * view-holder value goes to the options menu. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots the bits, pushes only the changed values and then runs each
 * nested binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * the nested bindings too, so this object manages all three as one unit.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGalleryBindingImpl extends ItemGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped in all. The includes sit inside view 0, the root LinearLayout, and
        // land at indices 1, 2 and 3 in the order the layouts are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_header_thread", "item_thread_thread_image", "option_thread"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_header_thread,
                R.layout.item_thread_thread_image,
                R.layout.option_thread});
        sViewsWithIds = null;
    }
    /**
     * Bit meanings are in the flag mapping at the end. 0x40, set by invalidateAll, is the
     * full-pass bit and is included in both masks used by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, which are the nested bindings; onFieldChange receives them
        // as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeaderThreadBinding) bindings[1]
            , (lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[3]
            );
        // Registers each nested binding with this one as its container before the first pass.
        setContainedBinding(this.includeHeaderThread);
        setContainedBinding(this.includeThreadImage);
        this.linearLayout5.setTag(null);
        setContainedBinding(this.optionsMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation also invalidates every nested binding, so the next pass
                // rebinds all of their views, not just the values pushed from here.
                mDirtyFlags = 0x40L;
        }
        includeHeaderThread.invalidateAll();
        includeThreadImage.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding has dirty bits or any nested binding does. It checks in
        // header, image, options order and stops at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderThread.hasPendingBindings()) {
            return true;
        }
        if (includeThreadImage.hasPendingBindings()) {
            return true;
        }
        if (optionsMenu.hasPendingBindings()) {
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
        else if (BR.data == variableId) {
            setData((lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType) variable);
        }
        else if (BR.threadHeader == variableId) {
            setThreadHeader((lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType Data) {
        this.mData = Data;
    }
    @Override
    public void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.threadHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeaderThread.setLifecycleOwner(lifecycleOwner);
        includeThreadImage.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeaderThread((lorvano.threaddit.presentationlayer.databinding.ItemHeaderThreadBinding) object, fieldId);
            case 1 :
                return onChangeIncludeThreadImage((lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding) object, fieldId);
            case 2 :
                return onChangeOptionsMenu((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeaderThread(lorvano.threaddit.presentationlayer.databinding.ItemHeaderThreadBinding IncludeHeaderThread, int fieldId) {
        // Reacts only to whole-binding change notifications. The bit it sets (0x1, 0x2 or 0x4
        // across the three handlers) matches neither mask, so the following pass pushes no values
        // and only runs the nested passes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeThreadImage(lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding IncludeThreadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsMenu(lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding OptionsMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The field is cleared inside the lock before any value is read, so bits set by a
            // setter during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeader = mThreadHeader;
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo optionsMenuOptionThreadVo = null;
    
        if ((dirtyFlags & 0x60L) != 0) {


            // With a null header the options menu receives null data. Example: setThreadHeader(h)
            // leaves 0x20. 0x20 & 0x60 is nonzero, so h.getOptionThreadViewHolderVo() is read
            // here, while 0x20 & 0x48 is zero and the callback is not pushed again.
            if (threadHeader != null) {
                // read threadHeader.optionThreadViewHolderVo
                optionsMenuOptionThreadVo = threadHeader.getOptionThreadViewHolderVo();
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The same callback object goes to both nested bindings.
            this.includeHeaderThread.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeHeaderThread.setThreadHeader(threadHeader);
            this.optionsMenu.setData(optionsMenuOptionThreadVo);
        }
        // These run on every pass of this binding, after the values above have been pushed, so the
        // nested bindings apply their own pending changes each time.
        executeBindingsOn(includeHeaderThread);
        executeBindingsOn(includeThreadImage);
        executeBindingsOn(optionsMenu);
    }
    /* flag mapping
        flag 0 (0x1L): includeHeaderThread
        flag 1 (0x2L): includeThreadImage
        flag 2 (0x4L): optionsMenu
        flag 3 (0x8L): callbackOptions
        flag 4 (0x10L): data
        flag 5 (0x20L): threadHeader
    flag mapping end*/
}
