/*
 * Binds one list row to a ThreadImageSimpleVo and a CallbackOptionsMenu, where the row holds two
 * included layouts: a simple thread header and an options menu. The two setters store their value,
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and walks threadHeader, its thread data, its header and its option data, checking each for null.
 * It pushes the results into both nested bindings and then runs their own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to both nested bindings, so the
 * row and its includes stay in step.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemThreadImageSimpleBindingImpl extends ItemThreadImageSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at index 0 and the two includes at 1 and 2. The include indices
        // given here must match the bindings[1] and bindings[2] casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_header_simple_thread", "option_thread"},
            new int[] {1, 2},
            new int[] {R.layout.item_header_simple_thread,
                R.layout.option_thread});
        // The row has no id-only views to look up, so no id-to-slot table is passed.
        sViewsWithIds = null;
    }

    public ItemThreadImageSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 3-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThreadImageSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1. It must agree with the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) bindings[2]
            );
        // Registering each include as contained routes its change events into onFieldChange under
        // the local field ids above.
        setContainedBinding(this.includeHeaderSimple);
        this.linearLayout5.setTag(null);
        setContainedBinding(this.optionsMenu);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pushes the
        // initial values into both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with the
                // catch-all bit 0x10. Both masks in executeBindings (0x18 and 0x14) contain 0x10,
                // so a full invalidation re-pushes both variables.
                mDirtyFlags = 0x10L;
        }
        includeHeaderSimple.invalidateAll();
        optionsMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of this binding's own flags holds the lock; each include is then asked
            // on its own.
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
        boolean variableSet = true;
            // Unknown ids return false so a caller can tell the variable is not part of this
            // layout. A value of the wrong type for a known id fails at the cast.
            if (BR.callbackOptions == variableId) {
                setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
            }
            else if (BR.threadHeader == variableId) {
                setThreadHeader((lorvano.threaddit.presentationlayer.domain.ThreadImageSimpleVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        // Bit 0x4 marks callbackOptions. The field is written before the bit is set, so a rebind
        // that sees the bit also sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks threadHeader, and it follows the same store, mark, notify and rebind order as
     * setCallbackOptions.
     */
    public void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadImageSimpleVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.threadHeader);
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
        // Local id 0 is the header include and id 1 is the options include, matching the count
        // passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeaderSimple((lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding) object, fieldId);
            case 1 :
                return onChangeOptionsMenu((lorvano.threaddit.presentationlayer.databinding.OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeaderSimple(lorvano.threaddit.presentationlayer.databinding.ItemHeaderSimpleThreadBinding IncludeHeaderSimple, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Returning true tells the
        // base class a rebind is wanted, while other field ids are ignored here.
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
        // Reads and clears the flags in one locked step. Any setter called during this pass sets
        // its bit again and triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // callbackOptions
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        // threadHeader
        lorvano.threaddit.presentationlayer.domain.ThreadImageSimpleVo threadHeader = mThreadHeader;
        // threadHeader.getThreadDataVo()
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadHeaderGetThreadDataVo = null;
        // threadHeader.getThreadDataVo().getHeaderVo()
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeaderGetThreadDataVoHeaderVo = null;
        // threadHeader.getThreadDataVo().getHeaderVo().getOptionThreadViewHolderVo()
        lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo threadHeaderGetThreadDataVoHeaderVoGetOptionThreadViewHolderVo = null;
        // threadHeader != null

        boolean threadHeaderJavaLangObjectNull = false;

        // Bit 0x8 (threadHeader) or 0x10 (full refresh) qualifies. Each link of the chain is read
        // only if the one before is non-null, and a null anywhere leaves the later values null.
        // For example, a header whose getHeaderVo returns null sends null to both includes.
        if ((dirtyFlags & 0x18L) != 0) {

            threadHeaderJavaLangObjectNull = (threadHeader) != (null);
            if (threadHeaderJavaLangObjectNull) {


                threadHeaderGetThreadDataVo = threadHeader.getThreadDataVo();

                threadHeaderJavaLangObjectNull = (threadHeaderGetThreadDataVo) != (null);
                if (threadHeaderJavaLangObjectNull) {


                    threadHeaderGetThreadDataVoHeaderVo = threadHeaderGetThreadDataVo.getHeaderVo();

                    threadHeaderJavaLangObjectNull = (threadHeaderGetThreadDataVoHeaderVo) != (null);
                    if (threadHeaderJavaLangObjectNull) {


                        threadHeaderGetThreadDataVoHeaderVoGetOptionThreadViewHolderVo = threadHeaderGetThreadDataVoHeaderVo.getOptionThreadViewHolderVo();
                    }
                }
            }
        }
        // Bit 0x4 (callbackOptions) or 0x10 qualifies. The same callback object goes to both the
        // header include and the options include.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeHeaderSimple.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeHeaderSimple.setThreadHeader(threadHeaderGetThreadDataVoHeaderVo);
            this.optionsMenu.setData(threadHeaderGetThreadDataVoHeaderVoGetOptionThreadViewHolderVo);
        }
        // The includes run their own bindings right after receiving new values, so the whole row
        // is current after one pass.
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
