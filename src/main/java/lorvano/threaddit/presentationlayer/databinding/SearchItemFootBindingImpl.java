/*
 * Fills the search_item_foot row from a FootSearchDetail: setData stores the value, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings later formats the search_by string with the
 * detail's search name into the text view. Dirty bits are read and cleared under the object lock,
 * so a setData that arrives during a bind marks the next pass instead of being lost. invalidateAll
 * sets bit 0x2, which forces the same text refresh even without new data.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchItemFootBindingImpl extends SearchItemFootBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views exist here, so both tables are null and
        // mapBindings finds the two views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public SearchItemFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array: slot 0 is the root LinearLayout and slot 1 the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchItemFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind fills the text even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of the
                // field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from setData or invalidateAll until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id stores nothing and returns false.
        if (BR.data == variableId) {
            // The cast throws ClassCastException if the value is neither a FootSearchDetail nor
            // null.
            setData((lorvano.threaddit.presentationlayer.domain.FootSearchDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable lorvano.threaddit.presentationlayer.domain.FootSearchDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the Bindable property, then schedules executeBindings instead of
        // running it at once.
        notifyPropertyChanged(BR.data);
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
            // Copying and zeroing under the lock lets a setData on another thread set bits for the
            // next pass while this one binds.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSearchName = null;
        java.lang.String mboundView1AndroidStringSearchByDataSearchName = null;
        lorvano.threaddit.presentationlayer.domain.FootSearchDetail data = mData;

        // 0x3 covers both the data bit and the invalidateAll bit, so either one triggers the
        // refresh; after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no data the search name stays null and is still passed to the format
                // string.
                if (data != null) {
                    // read data.searchName
                    dataSearchName = data.getSearchName();
                }


                // read @string/search_by(data.searchName)
                mboundView1AndroidStringSearchByDataSearchName = mboundView1.getResources().getString(lorvano.threaddit.presentationlayer.R.string.search_by, dataSearchName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringSearchByDataSearchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
