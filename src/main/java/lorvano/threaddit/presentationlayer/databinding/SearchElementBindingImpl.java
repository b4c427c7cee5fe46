/*
 * Passes one value to an included binding. setSearch stores a SearchDataDetailDataVo and sets bit
 * 0x2. On the next pass, executeBindings reads searchDetailDataVo from it, hands that to the
 * nested ItemSearchElementBinding's setSearch, and then executes the nested binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each applied to the nested binding
 * as well. A whole-object change from the child sets bit 0x1, which marks this binding pending
 * without resending the value.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchElementBindingImpl extends SearchElementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two entries, matching the bindings array. Index 0 records that the root includes
        // item_search_element, with its binding placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_search_element"},
            new int[] {1},
            new int[] {R.layout.item_search_element});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SearchElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout and the included child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 registers the child as observed local field 0; onFieldChange relies on that
        // index.
        super(bindingComponent, root, 1
            , (lorvano.threaddit.presentationlayer.databinding.ItemSearchElementBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the child's container, so rebind requests from the child are
        // routed through here.
        setContainedBinding(this.containerElementSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4L and invalidates the child, so a full refresh also redraws the included
                // layout.
                mDirtyFlags = 0x4L;
        }
        containerElementSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, even when this binding's own flags are zero.
        if (containerElementSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.search is the only accepted id; others return false.
        if (BR.search == variableId) {
            setSearch((lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearch(@Nullable lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo Search) {
        this.mSearch = Search;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6L mask, so the next pass resends searchDetailDataVo to
            // the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares this binding's lifecycle owner.
        containerElementSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the child binding; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerElementSearch((lorvano.threaddit.presentationlayer.databinding.ItemSearchElementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerElementSearch(lorvano.threaddit.presentationlayer.databinding.ItemSearchElementBinding ContainerElementSearch, int fieldId) {
        // Sets bit 0x1 only for BR._all. A single-property change of the child returns false and
        // changes no flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.domain.SearchDetailDataVo searchSearchDetailDataVo = null;
        lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo search = mSearch;

        // 0x6L covers search (0x2) and invalidateAll (0x4). After setSearch, dirtyFlags is 0x2 and
        // 0x2 & 0x6 = 0x2, so the value is read; a lone 0x1 gives 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null search sends null to the child.
                if (search != null) {
                    // read search.searchDetailDataVo
                    searchSearchDetailDataVo = search.getSearchDetailDataVo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.containerElementSearch.setSearch(searchSearchDetailDataVo);
        }
        // Always executes the child, so its own pending changes are applied in the same pass even
        // when no flag here was dirty.
        executeBindingsOn(containerElementSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerElementSearch
        flag 1 (0x2L): search
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
