/*
 * Binds a thread-video item layout whose root LinearLayout holds two included layouts: a simple
 * thread header and an options menu. Two variables feed it: a callbacks object and a
 * ThreadVideoSimpleVo. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings later takes the dirty bits and pushes the callbacks to both includes. It also
 * walks the video value down to its header and the header's option data, and passes the header to
 * one include and the option data to the other. Dirty bits are read and written only under the
 * binding's own lock.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemThreadVideoSimpleBindingImpl extends ItemThreadVideoSimpleBinding {

    /**
     * Slot 0 (the root) contains two included layouts, stored in binding slots 1 and 2; the size
     * of 3 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_header_simple_thread", "option_thread"},
            new int[] {1, 2},
            new int[] {lorvano.threaddit.presentationlayer.R.layout.item_header_simple_thread,
                lorvano.threaddit.presentationlayer.R.layout.option_thread});
        // No view beyond the root and the two includes needs a slot, so no id table is built.
        sViewsWithIds = null;
    }
    /**
     * Bits follow the flag mapping at the end of the class; the -1 start is replaced by 0x10 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemThreadVideoSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: index 0 is the root LinearLayout, 1 the header include
        // and 2 the options include, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThreadVideoSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: ids 0 and 1 are the two includes that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[2]
            );
        // Registers the include as a child of this binding so that its own rebind requests are
        // routed through this one.
        this.setContainedBinding(this.includeHeaderSimple);
        // Clears the tag that was used to locate the root view while mapping, leaving the slot for
        // setRootTag.
        this.linearLayout5.setTag(null);
        this.setContainedBinding(this.optionsMenu);
        setRootTag(root);
        // This must come after the includes are assigned, because invalidateAll calls into both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets 0x10, but it matches both masks in executeBindings (0x10 & 0x18
                // and 0x10 & 0x14 are nonzero), so a full invalidate pushes both variables.
                mDirtyFlags = 0x10L;
        }
        includeHeaderSimple.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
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
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.threadVideoVo == variableId) {
            setThreadVideoVo((lorvano.threaddit.presentationlayer.domain.ThreadVideoSimpleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4: in executeBindings 0x4 & 0x14 is nonzero but 0x4 & 0x18 is zero, so only the
     * callbacks are pushed and the header data is not re-read.
     */
    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8: 0x8 & 0x18 is nonzero, so the header chain is re-read and re-sent, while 0x8 &
     * 0x14 is zero and the callbacks stay as they were.
     */
    public void setThreadVideoVo(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadVideoSimpleVo ThreadVideoVo) {
        this.mThreadVideoVo = ThreadVideoVo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.threadVideoVo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeaderSimple.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeaderSimple((lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) object, fieldId);
            case 1 :
                return onChangeOptionsMenu((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeaderSimple(lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding IncludeHeaderSimple, int fieldId) {
        // Only a whole-object change marks a bit; bits 0x1 and 0x2 match neither mask in
        // executeBindings, so they only flag pending work.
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
        // Taking a snapshot and clearing it under the lock means a setter called during binding
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.ThreadVideoSimpleVo threadVideoVo = mThreadVideoVo;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeaderVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadVideoVoThreadDataVo = null;
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo threadHeaderVoOptionThreadViewHolderVo = null;

        // If any link in the chain is null, every later value stays null and null is passed to the
        // include.
        if ((dirtyFlags & 0x18L) != 0) {
            if(threadVideoVo != null) {
                // read threadVideoVo.threadDataVo
                threadVideoVoThreadDataVo = threadVideoVo.getThreadDataVo();
            }
            if(threadVideoVoThreadDataVo != null) {
                // read threadVideoVo.threadDataVo.headerVo
                threadHeaderVo = threadVideoVoThreadDataVo.getHeaderVo();
            }
            if(threadHeaderVo != null) {
                // read threadVideoVo.threadDataVo.headerVo.optionThreadViewHolderVo
                threadHeaderVoOptionThreadViewHolderVo = threadHeaderVo.getOptionThreadViewHolderVo();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeHeaderSimple.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeHeaderSimple.setThreadHeader(threadHeaderVo);
            this.optionsMenu.setData(threadHeaderVoOptionThreadViewHolderVo);
        }
        // Runs the includes after their setters so they bind the values just given.
        executeBindingsOn(includeHeaderSimple);
        executeBindingsOn(optionsMenu);
    }
    /* flag mapping
        flag 0 (0x1L): includeHeaderSimple
        flag 1 (0x2L): optionsMenu
        flag 2 (0x4L): callbackOptions
        flag 3 (0x8L): threadVideoVo
        flag 4 (0x10L): null
    flag mapping end*/
}
