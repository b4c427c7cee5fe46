/*
 * Binds a link-thread list item whose root LinearLayout holds two included layouts, a simple
 * thread header and an options menu, and passes this item's two variables down to them. Each
 * setter ORs a bit into the shared mDirtyFlags mask and requests a rebind. executeBindings then
 * snapshots and clears that mask, walks threadHeader down to its nested header and option data,
 * and hands the callback and data to the two child bindings before running their pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also cascade to both children, so each
 * acts on the whole item.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThreadLinkSimpleBindingImpl extends ItemThreadLinkSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, and slots 1 and 2 receive the included header and
        // options bindings declared under that root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_header_simple_thread", "option_thread"},
            new int[] {1, 2},
            new int[] {lorvano.threaddit.presentationlayer.R.layout.item_header_simple_thread,
                lorvano.threaddit.presentationlayer.R.layout.option_thread});
        // Every bound view here is reached through the include table, so no id lookup table is
        // needed.
        sViewsWithIds = null;
    }

    public ItemThreadLinkSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-slot array, which the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThreadLinkSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, observed as fields 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[2]
            );
        // The root's marker tag is only needed while mapBindings locates it, so it is cleared once
        // mapped.
        this.linearLayout5.setTag(null);
        // Registering each child makes its changes arrive through onFieldChange under the ids 0
        // and 1.
        setContainedBinding(this.includeHeaderSimple);
        setContainedBinding(this.optionsMenu);
        setRootTag(root);
        // Forces the first full bind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough for a full bind because both masks in executeBindings,
                // 0x14 and 0x18, contain it. Assigning instead of OR-ing is fine because bit 4
                // already covers the variable bits.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so they redraw even when the values passed to them are
        // unchanged.
        includeHeaderSimple.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means this item is stale. Otherwise either child's own pending state still
            // counts.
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
    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.threadHeader == variableId) {
            setThreadHeader((lorvano.threaddit.presentationlayer.domain.ThreadLinkSimpleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 (0x4) is read through mask 0x14, which sends the same callback to both children.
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
     * Bit 3 (0x8) is read through mask 0x18, which re-derives the nested header and options data
     * from the new value.
     */
    public void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadLinkSimpleVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.threadHeader);
        super.requestRebind();
    }

    /**
     * Children get the same owner so their lifecycle-aware observers follow this item.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeaderSimple.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the header child and id 1 the options child; any other id is ignored and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeaderSimple((lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) object, fieldId);
            case 1 :
                return onChangeOptionsMenu((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeaderSimple(lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding IncludeHeaderSimple, int fieldId) {
        // Only a whole-binding change (BR._all) counts, and returning true schedules a rebind.
        // Bits 0x1 and 0x2 fall outside both masks, so they lead only to the executeBindingsOn
        // calls at the end.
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
        // Copying and clearing under the lock means a setter that runs during the bind leaves its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.ThreadLinkSimpleVo threadHeader = mThreadHeader;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeaderHeaderVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadHeaderThreadDataVo = null;
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo threadHeaderHeaderVoOptionThreadViewHolderVo = null;

        // Mask 0x18 matches a new threadHeader (0x8) or a full invalidate (0x10). Each hop of
        // threadHeader → threadDataVo → headerVo → optionThreadViewHolderVo is null-guarded, so a
        // null at any level leaves the later values null and both children receive null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (threadHeader != null) {
                    // read threadHeader.threadDataVo
                    threadHeaderThreadDataVo = threadHeader.getThreadDataVo();
                }


                if (threadHeaderThreadDataVo != null) {
                    // read threadHeader.threadDataVo.headerVo
                    threadHeaderHeaderVo = threadHeaderThreadDataVo.getHeaderVo();
                }


                if (threadHeaderHeaderVo != null) {
                    // read threadHeader.threadDataVo.headerVo.optionThreadViewHolderVo
                    threadHeaderHeaderVoOptionThreadViewHolderVo = threadHeaderHeaderVo.getOptionThreadViewHolderVo();
                }
        }
        // Mask 0x14 matches a new callback (0x4) or a full invalidate; both children get the same
        // instance.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeHeaderSimple.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeHeaderSimple.setThreadHeader(threadHeaderHeaderVo);
            this.optionsMenu.setData(threadHeaderHeaderVoOptionThreadViewHolderVo);
        }
        // Runs the children's pending bindings synchronously, so the whole item is consistent when
        // this returns.
        executeBindingsOn(includeHeaderSimple);
        executeBindingsOn(optionsMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeaderSimple
        flag 1 (0x2L): optionsMenu
        flag 2 (0x4L): callbackOptions
        flag 3 (0x8L): threadHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
