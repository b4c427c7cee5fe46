/*
 * Binds one thread-gallery list row to its data: the root LinearLayout holds two included layouts,
 * a simple thread header and an options menu, and each has its own child binding. Setting the
 * callback or the thread header stores the value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, walks threadHeader down to its header and
 * option data, and passes only the changed parts to the two children before running their pending
 * bindings. Changes reported by either child set that child's bit through onFieldChange, and every
 * access to mDirtyFlags is synchronized on this.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThreadGallerySimpleBindingImpl extends ItemThreadGallerySimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, and slots 1 and 2 are the included header and
        // options layouts; the arrays pair each include's layout name with its slot and layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_header_simple_thread", "option_thread"},
            new int[] {1, 2},
            new int[] {R.layout.item_header_simple_thread,
                R.layout.option_thread});
        // No views besides the root and the includes need ids, so no id map is passed to
        // mapBindings.
        sViewsWithIds = null;
    }

    public ItemThreadGallerySimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated view tree, and the private
        // constructor unpacks that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThreadGallerySimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two child bindings, which
        // onFieldChange knows as ids 0 and 1; bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 2
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[2]
            );
        // Registering each included binding lets its changes reach onFieldChange and ties it to
        // this binding's lifecycle owner.
        setContainedBinding(this.includeHeaderSimple);
        // Clears the tag that mapBindings used to find this view.
        this.linearLayout5.setTag(null);
        setContainedBinding(this.optionsMenu);
        setRootTag(root);
        // The first pass then pushes both variables, even while they are still null, to the
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: it passes both masks in executeBindings (0x10 &
                // 0x18 and 0x10 & 0x14 are non-zero), so every child setter runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The children are reset too, so they redraw fully as well.
        includeHeaderSimple.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or either child has work of its own.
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
        // Sets either variable from its BR id alone; any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.threadHeader == variableId) {
            setThreadHeader((lorvano.threaddit.presentationlayer.domain.ThreadGallerySimpleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // Bit 0x4 marks the callback as changed; executeBindings tests it through the mask
            // 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    public void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadGallerySimpleVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            // Bit 0x8 marks the header as changed; executeBindings tests it through the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.threadHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any live data they observe follows the same
        // lifecycle.
        includeHeaderSimple.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the header and options children, in the order this binding observes
        // them; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeaderSimple((lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) object, fieldId);
            case 1 :
                return onChangeOptionsMenu((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeaderSimple(lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding ItemHeaderSimpleThread, int fieldId) {
        // Only a whole-binding change (BR._all) counts; bit 0x1 matches no mask in
        // executeBindings, so it only makes hasPendingBindings true, and returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsMenu(lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding OptionsMenu, int fieldId) {
        // Same rule for the options child, using bit 0x2.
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
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        lorvano.threaddit.presentationlayer.domain.ThreadGallerySimpleVo threadHeader = mThreadHeader;
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo optionsVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadDataVo = null;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo headerVo = null;

        // Runs when the header changed (0x8) or on a full refresh (0x10). Each step of
        // threadHeader to threadDataVo to headerVo to optionsVo is null-checked, so a null at any
        // level leaves the rest null and the children receive null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (threadHeader != null) {
                    // read threadHeader.threadDataVo
                    threadDataVo = threadHeader.getThreadDataVo();
                }


                if (threadDataVo != null) {
                    // read threadDataVo.headerVo
                    headerVo = threadDataVo.getHeaderVo();
                }


                if (headerVo != null) {
                    // read headerVo.optionThreadViewHolderVo
                    optionsVo = headerVo.getOptionThreadViewHolderVo();
                }
        }
        // Mask 0x14 means the callback changed (0x4) or a full refresh (0x10); both children
        // receive the same callback object.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeHeaderSimple.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        // This is the same 0x18 test as above, so headerVo and optionsVo are pushed only in a pass
        // where they were just read.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeHeaderSimple.setThreadHeader(headerVo);
            this.optionsMenu.setData(optionsVo);
        }
        // The children's bindings run after their inputs are set, so they draw in this same pass.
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
