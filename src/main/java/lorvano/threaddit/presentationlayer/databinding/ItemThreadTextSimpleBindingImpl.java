/*
 * Binds the simple thread-text item: a ThreadOnlyTextSimpleVo and a CallbackOptionsMenu go into
 * two included bindings, a simple header and an options menu, with no visibility logic of its own.
 * Each setter stores its value, ORs one dirty bit and requests a rebind. executeBindings clears
 * the bits under a lock, reads threadDataVo, headerVo and optionThreadViewHolderVo with null
 * checks, and passes them down. The included bindings share this binding's invalidation, pending
 * state and lifecycle owner, and they run at the end of every pass.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThreadTextSimpleBindingImpl extends ItemThreadTextSimpleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, and the two layouts included under it go to
        // slots 1 (item_header_simple_thread) and 2 (option_thread).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_header_simple_thread", "option_thread"},
            new int[] {1, 2},
            new int[] {lorvano.threaddit.presentationlayer.R.layout.item_header_simple_thread, 
                lorvano.threaddit.presentationlayer.R.layout.option_thread});
        sViewsWithIds = null;
    }

    public ItemThreadTextSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThreadTextSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the local field slots; here slot 0 is the header and slot 1 the options
        // menu, the reverse of the full thread-text item.
        super(bindingComponent, root, 2
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[2]
            );
        setContainedBinding(this.includeHeaderSimple);
        // Only the root has a tag to clear, because every other slot holds an included binding
        // rather than a plain view.
        this.linearLayout5.setTag(null);
        setContainedBinding(this.optionsMenu);
        setRootTag(root);
        // invalidateAll sets 0x10, which both executeBindings masks contain, so the first bind
        // pushes the callback and data even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x10 alone already selects every branch
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        includeHeaderSimple.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked first, then both included bindings, so pending work in either
        // keeps this binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderSimple.hasPendingBindings()) {
            return true;
        }
        if (optionsMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown BR id returns false, and a value of the wrong class fails the cast.
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.threadText == variableId) {
            setThreadText((lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextSimpleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // Bit 0x4 is only in the 0x14 mask, so a new callback skips the threadText reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    public void setThreadText(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextSimpleVo ThreadText) {
        this.mThreadText = ThreadText;
        synchronized(this) {
            // Bit 0x8 is only in the 0x18 mask, so a new threadText refreshes the header and
            // option data but not the callbacks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.threadText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeaderSimple.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as needing a rebind. Bits 0x1 and 0x2 match neither mask
        // in executeBindings, so that rebind only runs the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeaderSimple((lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) object, fieldId);
            case 1 :
                return onChangeOptionsMenu((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeaderSimple(lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding IncludeHeaderSimple, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsMenu(lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding OptionsMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one lock, so a setter racing with the bind sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextSimpleVo threadText = mThreadText;
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo threadTextThreadDataVoHeaderVoOptionThreadViewHolderVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadTextThreadDataVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadTextThreadDataVoHeaderVo = null;

        // If threadText, its threadDataVo or the headerVo is null, every value read after it stays
        // null, and null header and option data reach the included bindings.
        if ((dirtyFlags & 0x18L) != 0) {


            if (threadText != null) {
                // read threadText.threadDataVo
                threadTextThreadDataVo = threadText.getThreadDataVo();
            }

            if (threadTextThreadDataVo != null) {
                // read threadText.threadDataVo.headerVo
                threadTextThreadDataVoHeaderVo = threadTextThreadDataVo.getHeaderVo();
            }

            if (threadTextThreadDataVoHeaderVo != null) {
                // read threadText.threadDataVo.headerVo.optionThreadViewHolderVo
                threadTextThreadDataVoHeaderVoOptionThreadViewHolderVo = threadTextThreadDataVoHeaderVo.getOptionThreadViewHolderVo();
            }
        }
        // The same callback object goes to the header as callbackOptions and to the options menu
        // as callback.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeHeaderSimple.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeHeaderSimple.setThreadHeader(threadTextThreadDataVoHeaderVo);
            this.optionsMenu.setData(threadTextThreadDataVoHeaderVoOptionThreadViewHolderVo);
        }
        // These run on every pass, even with no bits set here, so changes that are pending only in
        // an included binding still flush.
        executeBindingsOn(includeHeaderSimple);
        executeBindingsOn(optionsMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeaderSimple
        flag 1 (0x2L): optionsMenu
        flag 2 (0x4L): callbackOptions
        flag 3 (0x8L): threadText
        flag 4 (0x10L): null
    flag mapping end*/
}
