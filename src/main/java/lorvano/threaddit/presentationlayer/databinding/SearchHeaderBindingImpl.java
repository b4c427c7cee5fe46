/*
 * Draws a search header from a SearchHeaderVo. setData stores the value and sets bit 0x1.
 * executeBindings then reads titleIdRes and visibleImage, sets the title text from that string
 * resource id, and gives clearSearchRecents VISIBLE or GONE. invalidateAll sets bit 0x2 instead,
 * and either bit repeats both writes.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchHeaderBindingImpl extends SearchHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so the three slots come from views the layout
        // marks for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public SearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the title at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.clearSearchRecents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2L. A pending 0x1L may be dropped without effect,
                // because both bits share the 0x3L mask.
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
        // Only BR.data is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((lorvano.threaddit.presentationlayer.domain.SearchHeaderVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable lorvano.threaddit.presentationlayer.domain.SearchHeaderVo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit set before notifying and scheduling, so the scheduled pass reads the new data.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that stay in place when data is null: a title id of 0 and visibleImage false.
        int dataTitleIdRes = 0;
        boolean dataVisibleImage = false;
        int dataVisibleImageViewVISIBLEViewGONE = 0;
        lorvano.threaddit.presentationlayer.domain.SearchHeaderVo data = mData;

        // 0x3L combines data (0x1) and invalidateAll (0x2). With data set and visibleImage true,
        // the icon becomes VISIBLE; with false or null data it becomes GONE and takes no space in
        // the row.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.titleIdRes
                    dataTitleIdRes = data.getTitleIdRes();
                    // read data.visibleImage
                    dataVisibleImage = data.getVisibleImage();
                }

                // read data.visibleImage ? View.VISIBLE : View.GONE
                dataVisibleImageViewVISIBLEViewGONE = ((dataVisibleImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.clearSearchRecents.setVisibility(dataVisibleImageViewVISIBLEViewGONE);
            // setText(int) looks the value up as a string resource id, so titleIdRes must name a
            // string resource.
            this.mboundView1.setText(dataTitleIdRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
