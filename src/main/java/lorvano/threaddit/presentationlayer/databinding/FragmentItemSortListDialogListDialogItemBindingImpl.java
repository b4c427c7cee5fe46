/*
 * Binds the sort item layout: a LinearLayout root, an icon and a text view, all found without an
 * id table. Setting the sort variable raises dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. When executeBindings runs, either bit makes it read the sort's
 * drawable and string resources and write them to the icon and text.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentItemSortListDialogListDialogItemBindingImpl extends FragmentItemSortListDialogListDialogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, slots 1 and 2 are filled from the views' layout tags rather than from
        // ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public FragmentItemSortListDialogListDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentItemSortListDialogListDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.imageView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone. After construction the flags are 0x2, which the pass's 0x3
                // mask still catches.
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
        // Any other id leaves the binding unchanged and returns false. A value that is not a
        // SortDataVo fails the cast with ClassCastException.
        if (BR.sort == variableId) {
            setSort((lorvano.threaddit.presentationlayer.domain.SortDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSort(@Nullable lorvano.threaddit.presentationlayer.domain.SortDataVo Sort) {
        this.mSort = Sort;
        synchronized(this) {
            // The OR keeps a pending invalidate bit, so with flags 0x2, setSort leaves 0x3.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sortDrawableRes = 0;
        int sortStringRe = 0;
        lorvano.threaddit.presentationlayer.domain.SortDataVo sort = mSort;

        // Mask 0x3 covers both bits, so a new sort (0x1) or a full invalidate (0x2) each trigger
        // the update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null sort, both resource ids stay 0 and are written as they are.
                if (sort != null) {
                    // read sort.drawableRes
                    sortDrawableRes = sort.getDrawableRes();
                    // read sort.stringRe
                    sortStringRe = sort.getStringRe();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView6.setImageResource(sortDrawableRes);
            // The value is passed as a resource id, so the text is looked up from resources rather
            // than shown as a number.
            this.mboundView2.setText(sortStringRe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sort
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
