/*
 * Binds one thread gallery item: a root LinearLayout that holds two included child bindings (a
 * header and an options menu) and a RecyclerView. Its two bindable inputs, a callback and a
 * ThreadGalleryVo, each set a bit in a shared dirty mask and request a rebind. executeBindings
 * reads and clears that mask, walks the ThreadGalleryVo down to its header and option data with a
 * null check at each step, and pushes only the changed values into the children. It then runs the
 * children's own pending bindings. Invalidation, pending-binding checks and the lifecycle owner
 * are all forwarded to both children.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.OptionThreadViewHolderVo;
import lorvano.threaddit.presentationlayer.domain.ThreadDataVo;
import lorvano.threaddit.presentationlayer.domain.ThreadGalleryVo;
import lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo;
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ItemThreadGalleryBindingImpl extends ItemThreadGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped: index 0 is the root, 1 and 2 are the included header and options
        // layouts, and 3 is the RecyclerView found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes are registered against the view at index 0, so both included layouts are
        // looked up inside the root LinearLayout and stored at binding indexes 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_headers", "option_thread"},
            new int[] {1, 2},
            new int[] {R.layout.item_headers,
                R.layout.option_thread});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachment_recycler_view, 3);
    }

    public ItemThreadGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree using the include and id tables,
        // and the private constructor casts each slot to the type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThreadGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields; onFieldChange uses id 0 for the header
        // child and id 1 for the options child.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (ItemHeadersBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (OptionThreadBinding) bindings[2]
            );
        // The included bindings are attached as children of this binding, which lets their changes
        // reach onFieldChange here.
        setContainedBinding(this.includeHeader);
        this.linearLayout5.setTag(null);
        setContainedBinding(this.optionsMenu);
        setRootTag(root);
        // Marks the binding fully dirty so that the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and no variable maps to it. It is still nonzero, so
                // hasPendingBindings reports true, and because 0x10 lies in both masks 0x18 and
                // 0x14, executeBindings runs every block as a full refresh.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so their own first pass also binds everything.
        includeHeader.invalidateAll();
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
        // Bindings count as pending when either child has pending work, even if this binding's own
        // mask is clear.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (optionsMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((CallbackOptionsMenu) variable);
        }
        else if (BR.threadHeader == variableId) {
            setThreadHeader((ThreadGalleryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbackOptions(@Nullable CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x14, which makes executeBindings push the callback to both
            // children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    public void setThreadHeader(@Nullable ThreadGalleryVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x18, which makes executeBindings re-read the header and
            // option data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.threadHeader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        optionsMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is includeHeader and 1 is optionsMenu, matching the count of 2 passed to
        // the super constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((ItemHeadersBinding) object, fieldId);
            case 1 :
                return onChangeOptionsMenu((OptionThreadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(ItemHeadersBinding IncludeHeader, int fieldId) {
        // Only a change to the whole child object marks this binding dirty; changes to any
        // specific field id return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOptionsMenu(OptionThreadBinding OptionsMenu, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a setter that runs during binding
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallbackOptionsMenu callbackOptions = mCallbackOptions;
        ThreadGalleryVo threadHeader = mThreadHeader;
        OptionThreadViewHolderVo threadHeaderOptionThreadViewHolderVo = null;
        ThreadHeaderVo threadDataVoHeaderVo = null;
        ThreadDataVo threadDataVo = null;

        // Mask 0x18 matches a threadHeader change (0x8) or a full refresh (0x10). If any link in
        // the chain is null, the later values stay null and both children receive null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (threadHeader != null) {
                    // read threadHeader.threadDataVo
                    threadDataVo = threadHeader.getThreadDataVo();
                }

                if (threadDataVo != null) {
                    // read threadHeader.threadDataVo.headerVo
                    threadDataVoHeaderVo = threadDataVo.getHeaderVo();
                }

                if (threadDataVoHeaderVo != null) {
                    // read threadHeader.threadDataVo.headerVo.optionThreadViewHolderVo
                    threadHeaderOptionThreadViewHolderVo = threadDataVoHeaderVo.getOptionThreadViewHolderVo();
                }
        }
        // Mask 0x14 matches a callback change (0x4) or a full refresh; the same callback goes to
        // both the header and the options menu.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeHeader.setCallbackOptions(callbackOptions);
            this.optionsMenu.setCallback(callbackOptions);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeHeader.setThreadHeader(threadDataVoHeaderVo);
            this.optionsMenu.setData(threadHeaderOptionThreadViewHolderVo);
        }
        // The children's pending bindings run now, so they update in the same pass as this
        // binding.
        executeBindingsOn(includeHeader);
        executeBindingsOn(optionsMenu);
    }
    /**
     * The mask starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x10 straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): optionsMenu
        flag 2 (0x4L): callbackOptions
        flag 3 (0x8L): threadHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
