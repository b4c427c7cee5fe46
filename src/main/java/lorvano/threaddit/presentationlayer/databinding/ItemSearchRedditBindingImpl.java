/*
 * Binds one search result, held in the search variable, onto a card row with an icon image and a
 * name label. The constructor finds the views, clears their tags and calls invalidateAll, which
 * marks the binding dirty and asks for a rebind. setSearch sets a different dirty bit and also
 * asks for a rebind. executeBindings then takes and clears the dirty bits under a lock on this
 * instance, reads the search fields once and pushes them into the image adapter and the text view
 * outside the lock.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchRedditBindingImpl extends ItemSearchRedditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has no binding expression, so it is found by its id rather than by a tag and
        // lands at index 3 of the bindings array.
        sViewsWithIds.put(R.id.imageView4, 3);
    }
    /**
     * Bit 0x1 means the search variable changed and bit 0x2 means a full refresh was requested.
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchRedditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 4 slots: 0 is the root layout, 1 the name text,
        // 2 the icon and 3 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchRedditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; the card was found by id, so
        // it has no tag to clear.
        this.imageFilterView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textElementSearch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills the views even if
        // setSearch is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the word rather than ORing into it, so a pending 0x1 is
                // dropped; both bits lead to the same work in executeBindings.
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
        // An unknown id returns false and leaves the state untouched, so a generic caller can tell
        // that this layout has no such variable.
        if (BR.search == variableId) {
            setSearch((lorvano.threaddit.presentationlayer.domain.RedditSearchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable lorvano.threaddit.presentationlayer.domain.RedditSearchVo Search) {
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a local field count
        // of 0, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // search
        lorvano.threaddit.presentationlayer.domain.RedditSearchVo search = mSearch;
        // search.getName()
        java.lang.String searchName = null;
        // search.getIconImg()
        java.lang.String searchIconImg = null;
        // search.getImageRes()
        java.lang.Integer searchImageRes = null;
        // search.getColor()
        java.lang.Integer searchColor = null;

        // The 0x3 mask covers both the variable bit and the refresh bit. With a null search every
        // local stays null, so the icon is bound with nulls and the label text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (search != null) {
                    // read search.getName()
                    searchName = search.getName();
                    // read search.getImageRes()
                    searchImageRes = search.getImageRes();
                    // read search.getColor()
                    searchColor = search.getColor();
                    // read search.getIconImg()
                    searchIconImg = search.getIconImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon adapter receives the icon URL along with the name, color and image
            // resource, and its other options are fixed or null; the same name also feeds the
            // label.
            BindingAdapterKt.bindGlideSrcWeb(this.imageFilterView, searchIconImg, (lorvano.threaddit.presentationlayer.domain.VariateVo) null, true, true, false, searchName, searchColor, searchImageRes, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.widget.ProgressBar) null, (java.util.List) null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textElementSearch, searchName);
        }
    }
}
