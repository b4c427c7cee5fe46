/*
 * Fills the discussion sort row from a SortDetailVo. Chips show images for the sort kind, the
 * comment and time sort, and the subreddit, along with a go-to text and a label that reads either
 * a filter caption or a search-by caption. setSort stores the value and flags it; executeBindings
 * takes the flags, reads the sort's fields once, derives visibilities and texts, and writes every
 * view in one block. No fields are observed and there are no nested bindings, so the invalidate
 * and pending checks look only at mDirtyFlags.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThreadDiscussionSortBindingImpl extends ItemThreadDiscussionSortBinding {

    /**
     * There are no included layouts; the horizontal scroll view is matched by its id into slot 6
     * of the seven-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalScrollView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills seven slots: 0 is the root ConstraintLayout, 1 the label, 2 the reddit
     * chip, 3 the name chip, 4 the sort chip, 5 the go-to text and 6 the scroll view.
     */
    public ItemThreadDiscussionSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemThreadDiscussionSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Binding markers are cleared on each view this class writes to, and on the root.
        this.chipName.setTag(null);
        this.chipNameSort.setTag(null);
        this.chipReddit.setTag(null);
        this.goToReddit.setTag(null);
        this.materialTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is a full invalidate; it falls inside the 0x3 mask that guards every
                // derived value in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.sort belongs to this layout; any other id returns false.
        if (BR.sort == variableId) {
            setSort((lorvano.threaddit.presentationlayer.domain.SortDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSort(@Nullable lorvano.threaddit.presentationlayer.domain.SortDetailVo Sort) {
        this.mSort = Sort;
        synchronized(this) {
            // Flag 0x1 is also inside the 0x3 mask, so a new sort redoes the whole binding block,
            // since there is no finer split per field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sort);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps a setSort call made during this pass
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.domain.SortDetailVo sort = mSort;
        int textGoto = 0;
        int goToRedditVisibility = 0;
        lorvano.threaddit.presentationlayer.domain.SortThreadEnumVo sortThreadEnumVo = null;
        boolean visibleRedditOption = false;
        boolean visibleGoTo = false;
        java.lang.String searchName = null;
        lorvano.threaddit.presentationlayer.domain.RedditVo sortRedditVo = null;
        boolean sortVisibleText = false;
        boolean sortNameVoNull = false;
        int chipRedditAndroidVISIBLEChipRedditAndroidGONE = 0;
        lorvano.threaddit.presentationlayer.domain.SortThreadCommentsVo sortSorthreadCommentsVo = null;
        java.lang.String materialTextViewAndroidStringSearchByMaterialTextViewResourcesGetStringRSearchBySortSearchName = null;
        java.lang.String materialTextViewText = null;
        lorvano.threaddit.presentationlayer.domain.SortTimeVo sortTimeSort = null;
        int materialTextViewAndroidVISIBLEMaterialTextViewGoneMaterialTextViewVisible = 0;
        // each chip shows only one kind of image, the other kinds are passed as null
        lorvano.threaddit.presentationlayer.domain.SortThreadCommentsVo noCommentsSort = null;
        lorvano.threaddit.presentationlayer.domain.SortThreadEnumVo noThreadSort = null;
        lorvano.threaddit.presentationlayer.domain.SortTimeVo noTimeSort = null;
        lorvano.threaddit.presentationlayer.domain.RedditVo noRedditVo = null;

        // Mask 0x3 is a new sort or a full invalidate. A null sort leaves every local at its
        // default: the three booleans are false, so the reddit chip, go-to text and label are
        // GONE; searchName is null, so the label text is the filter string.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sort != null) {
                    // read sort.searchName
                    searchName = sort.getSearchName();
                    // read sort.visibleRedditOption
                    visibleRedditOption = sort.getVisibleRedditOption();
                    // read sort.textGoto
                    textGoto = sort.getTextGoto();
                    // read sort.sortThreadEnumVo
                    sortThreadEnumVo = sort.getSortThreadEnumVo();
                    // read sort.visibleGoTo
                    visibleGoTo = sort.getVisibleGoTo();
                    // read sort.timeSort
                    sortTimeSort = sort.getTimeSort();
                    // read sort.sorthreadCommentsVo
                    sortSorthreadCommentsVo = sort.getSorthreadCommentsVo();
                    // read sort.visibleText
                    sortVisibleText = sort.getVisibleText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleRedditOption) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleGoTo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sortVisibleText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (sort.searchName) == (null)
                sortNameVoNull = (searchName) == (null);
            // A null searchName sets 0x4 and 0x10, and a present one sets 0x8 and 0x20. These bits
            // choose which of the next two blocks run. For example, a non-null searchName sets 0x8
            // and 0x20, so the search_by caption is built and redditVo is never read.
            if((dirtyFlags & 0x3L) != 0) {
                if(sortNameVoNull) {
                        dirtyFlags |= 0x4L | 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }


                // read sort.visibleRedditOption ? ChipReddit.VISIBLE : ChipReddit.GONE
                chipRedditAndroidVISIBLEChipRedditAndroidGONE = ((visibleRedditOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sort.visibleGoTo ? View.VISIBLE : View.GONE
                goToRedditVisibility = ((visibleGoTo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sort.visibleText ? MaterialTextView.VISIBLE : MaterialTextView.GONE
                materialTextViewAndroidVISIBLEMaterialTextViewGoneMaterialTextViewVisible = ((sortVisibleText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The sort's redditVo is fetched only when the 0x10 bit shows that searchName was null.
        if ((dirtyFlags & 0x10L) != 0) {
                if (sort != null) {
                    // read sort.redditVo
                    sortRedditVo = sort.getRedditVo();
                }
        }
        // The search_by caption is formatted with searchName only when it is present, so a null
        // name never reaches the format call.
        if ((dirtyFlags & 0x8L) != 0) {
                // read MaterialTextView.resources.getString(R.string.search_by, sort.searchName)
                materialTextViewAndroidStringSearchByMaterialTextViewResourcesGetStringRSearchBySortSearchName = materialTextView.getResources().getString(R.string.search_by, searchName);
        }
        // The final label text and the reddit chip's image source are chosen together; while a
        // search name is present, the chip gets a null redditVo whatever the sort holds.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (sort.searchName) == (null) ? MaterialTextView.resources.getString(R.string.filter) : search_by text
                materialTextViewText = ((sortNameVoNull) ? (materialTextView.getResources().getString(R.string.filter)) : (materialTextViewAndroidStringSearchByMaterialTextViewResourcesGetStringRSearchBySortSearchName));
                // read (sort.searchName) == (null) ? sort.redditVo : null
                sortRedditVo = ((sortNameVoNull) ? (sortRedditVo) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // chipName receives only the thread sort kind, while chipNameSort receives both the
            // comments sort and the time sort.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.inflateImage(this.chipName, noCommentsSort, sortThreadEnumVo, noTimeSort, noRedditVo);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.inflateImage(this.chipNameSort, sortSorthreadCommentsVo, noThreadSort, sortTimeSort, noRedditVo);
            // The reddit chip's visibility comes from visibleRedditOption, independently of
            // whether its image source is null.
            this.chipReddit.setVisibility(chipRedditAndroidVISIBLEChipRedditAndroidGONE);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.inflateImage(this.chipReddit, noCommentsSort, noThreadSort, noTimeSort, sortRedditVo);
            // textGoto is an int, so it goes to setText as a string resource id rather than as
            // literal text.
            this.goToReddit.setText(textGoto);
            this.goToReddit.setVisibility(goToRedditVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTextView, materialTextViewText);
            this.materialTextView.setVisibility(materialTextViewAndroidVISIBLEMaterialTextViewGoneMaterialTextViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sort
        flag 1 (0x2L): null
        flag 2 (0x4L): sort.searchName == null ? filter text : search_by text
        flag 3 (0x8L): sort.searchName == null ? filter text : search_by text
        flag 4 (0x10L): sort.searchName == null ? sort.redditVo : null
        flag 5 (0x20L): sort.searchName == null ? sort.redditVo : null
        flag 6 (0x40L): sort.visibleRedditOption ? ChipReddit.VISIBLE : ChipReddit.GONE
        flag 7 (0x80L): sort.visibleRedditOption ? ChipReddit.VISIBLE : ChipReddit.GONE
        flag 8 (0x100L): sort.visibleText ? MaterialTextView.VISIBLE : MaterialTextView.GONE
        flag 9 (0x200L): sort.visibleText ? MaterialTextView.VISIBLE : MaterialTextView.GONE
        flag 10 (0x400L): sort.visibleGoTo ? View.VISIBLE : View.GONE
        flag 11 (0x800L): sort.visibleGoTo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
