/*
 * Binding that wires two included child bindings, forwards threadHeader and callbackOptions to
 * both, and shows only one of them according to threadHeader.isDiscussion. Dirty bits: 0x4 for
 * callbacks, 0x8 for the header and 0x10 for the initial pass; 0x1 and 0x2 record changes reported
 * by the children. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the
 * children. executeBindings ends by running the children's own pending bindings, so a single pass
 * updates the whole tree.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHeadersBindingImpl extends ItemHeadersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds two includes that fill slots 1 and 2, three slots in total,
        // which matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_header_thread", "item_header_discussion"},
            new int[] {1, 2},
            new int[] {R.layout.item_header_thread,
                R.layout.item_header_discussion});
        // No view here is found by id alone.
        sViewsWithIds = null;
    }

    public ItemHeadersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeadersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, handled in onFieldChange as 0 for the discussion child and 1 for
        // the header child.
        super(bindingComponent, root, 2
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeaderDiscussionBinding) bindings[2]
            , (lorvano.threaddit.presentationlayer.databinding.ItemHeaderThreadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Contained children pass their rebind requests up to this binding, and executeBindingsOn
        // at the end of executeBindings runs them.
        setContainedBinding(this.includeDiscussion);
        setContainedBinding(this.includeHeader);
        this.linearLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 falls inside both masks, 0x18 and 0x14, so the first pass sets visibility and
            // forwards both variables.
            mDirtyFlags = 0x10L;
        }
        // The children are reset as well, so their next pass redraws everything, including their
        // listeners.
        includeHeader.invalidateAll();
        includeDiscussion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because it runs during this binding's pass.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeDiscussion.hasPendingBindings()) {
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
        else if (BR.threadHeader == variableId) {
            setThreadHeader((lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // Bit 0x4 matches only the mask 0x14, so a new callback is forwarded without touching
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    @Override
    public void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            // Bit 0x8 matches the mask 0x18, so a new header recomputes visibility and is
            // forwarded to both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.threadHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeDiscussion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIncludeDiscussion((lorvano.threaddit.presentationlayer.databinding.ItemHeaderDiscussionBinding) object, fieldId);
        case 1 :
            return onChangeIncludeHeader((lorvano.threaddit.presentationlayer.databinding.ItemHeaderThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDiscussion(lorvano.threaddit.presentationlayer.databinding.ItemHeaderDiscussionBinding IncludeDiscussion, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. Bits 0x1 and 0x2 match no mask in
        // executeBindings, so the pass they trigger only runs the children's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(lorvano.threaddit.presentationlayer.databinding.ItemHeaderThreadBinding IncludeHeader, int fieldId) {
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
        synchronized(this) {
            // Copied and cleared under the lock so that concurrent setter bits are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        java.lang.Boolean threadHeaderIsDiscussion = null;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeader = mThreadHeader;
        int threadHeaderIsDiscussionViewVISIBLEViewGONE = 0;
        int threadHeaderIsDiscussionViewGONEViewVISIBLE = 0;
        boolean threadHeaderIsDiscussion1 = false;

        // A null header or a null isDiscussion unboxes to false, so the thread header is shown.
        if ((dirtyFlags & 0x18L) != 0) {


                    // read threadHeader.isDiscussion
                    threadHeaderIsDiscussion = (threadHeader != null) ? threadHeader.isDiscussion() : null;
                    // read safeUnbox(threadHeader.isDiscussion)
                    threadHeaderIsDiscussion1 = androidx.databinding.ViewDataBinding.safeUnbox(threadHeaderIsDiscussion);
                if((dirtyFlags & 0x18L) != 0) {
                    if(threadHeaderIsDiscussion1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // discussion threads show the discussion header, all others the thread header
                threadHeaderIsDiscussionViewVISIBLEViewGONE = threadHeaderIsDiscussion1 ? View.VISIBLE : View.GONE;
                // For example, isDiscussion true gives VISIBLE for the discussion child and GONE
                // for the header child; false gives the reverse.
                threadHeaderIsDiscussionViewGONEViewVISIBLE = threadHeaderIsDiscussion1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeDiscussion.getRoot().setVisibility(threadHeaderIsDiscussionViewVISIBLEViewGONE);
            // Both children get the header even while one is hidden, so switching visibility needs
            // no extra set.
            this.includeDiscussion.setThreadHeader(threadHeader);
            this.includeHeader.getRoot().setVisibility(threadHeaderIsDiscussionViewGONEViewVISIBLE);
            this.includeHeader.setThreadHeader(threadHeader);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Both children share the same callback object.
                this.includeDiscussion.setCallbackOptions(callbackOptions);
                this.includeHeader.setCallbackOptions(callbackOptions);
        }
        // Runs after forwarding, so the values set above reach the children's views in this same
        // pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeDiscussion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeDiscussion
        0x2L: includeHeader
        0x4L: callbackOptions
        0x8L: threadHeader
        0x10L: initial binding
        0x20L / 0x80L: threadHeader.isDiscussion is false
        0x40L / 0x100L: threadHeader.isDiscussion is true
    flag mapping end*/
}
