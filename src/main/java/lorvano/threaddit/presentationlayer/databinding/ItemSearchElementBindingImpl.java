/*
 * Fills a search result row from a SearchDetailDataVo. The row shows an icon, a prefixed display
 * name, a line of text and a subscriber count. mapBindings gathers seven views into slots that the
 * private constructor hands to the parent fields. setSearch stores the value, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags, reads the
 * search fields and chooses between an account path and a non-account path by adding extra bits.
 * It then writes every view in one block. Bit 0x2, set by invalidateAll, forces that same block.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchElementBindingImpl extends ItemSearchElementBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ItemSearchElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four tagged views and the two id-mapped cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Once mapBindings has run, the binding tags have served their purpose, so they are
        // cleared. The root gets the binding's own tag through setRootTag.
        this.imageFilterView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textElementSearch.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and bit 0x1 means the search variable changed.
                // The 0x3 mask in executeBindings fires on either one.
                mDirtyFlags = 2L;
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
        // Only BR.search is accepted. Any other id returns false so the caller knows it was not
        // applied.
        if (BR.search == variableId) {
            setSearch((lorvano.threaddit.presentationlayer.domain.SearchDetailDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable lorvano.threaddit.presentationlayer.domain.SearchDetailDataVo Search) {
        this.mSearch = Search;
        synchronized(this) {
            // Setting bit 0x1 before requestRebind is what lets the next executeBindings enter its
            // 0x3 blocks. Without it, the new value would not reach the views until something else
            // set a flag.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's search property before the views are rebound.
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setSearch that lands while
        // the views are being written therefore sets the bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.threaddit.presentationlayer.domain.SearchDetailDataVo search = mSearch;
        java.lang.Integer searchIconColor = null;
        java.lang.String searchDisplayNamePrefixed = null;
        int accountVisible = 0;
        java.lang.Integer searchSubscribers = null;
        java.lang.String searchIconImg = null;
        java.lang.String searchText = null;
        java.lang.Boolean searchNsfw = null;
        java.lang.String searchName = null;
        java.lang.String searchTitle = null;
        lorvano.threaddit.presentationlayer.domain.TypeKind searchType = null;
        boolean searchKindTypeKindACCOUNT = false;
        java.lang.String searchKarma = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With search null, every value stays null and the kind comparison is false. The
                // row then takes the non-account path, with a null title and a visible textView25.
                if (search != null) {
                    // read search.name
                    searchName = search.getName();
                    // read search.displayNamePrefixed
                    searchDisplayNamePrefixed = search.getDisplayNamePrefixed();
                    // read search.nsfw
                    searchNsfw = search.isNsfw();
                    // read search.color
                    searchIconColor = search.getColor();
                    // read search.iconImg
                    searchIconImg = search.getIconImg();
                    // read search.subscribers
                    searchSubscribers = search.getSubscribers();
                    // read search.kind
                    searchType = search.getKind();
                }


                // read search.kind == TypeKind.ACCOUNT
                searchKindTypeKindACCOUNT = (searchType) == (lorvano.threaddit.presentationlayer.domain.TypeKind.ACCOUNT);
            // The local dirtyFlags copy gains route bits. Example: with only bit 0x1 set, an
            // account gives 0x1 | 0x8 | 0x20 = 0x29, so the karma block runs. Any other kind gives
            // 0x1 | 0x4 | 0x10 = 0x15, so the title block runs instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(searchKindTypeKindACCOUNT) {
                    dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }


                // read search.kind == TypeKind.ACCOUNT ? View.GONE : View.VISIBLE
                accountVisible = searchKindTypeKindACCOUNT ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The title is read only on the non-account path, which is marked by bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

                if (search != null) {
                    // read search.title
                    searchTitle = search.getTitle();
                }
        }
        // Bit 0x20 is set only for accounts. The search_karma format string receives the
        // subscribers value as its argument.
        if ((dirtyFlags & 0x20L) != 0) {

                // accounts show their karma instead of a title
                searchKarma = textView24.getResources().getString(R.string.search_karma, searchSubscribers);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Picks the second line of text: the formatted karma for accounts, and the title
                // for everything else.
                if(searchKindTypeKindACCOUNT) {
                        searchText = searchKarma;
                }
                else {
                        searchText = searchTitle;
                }
        }
        // All view writes happen together whenever bit 0x1 or 0x2 was set. bindGlideSrcWeb gets
        // the icon URL, name, color and nsfw flag, and its other arguments are constants or null.
        if ((dirtyFlags & 0x3L) != 0) {

            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.imageFilterView, searchIconImg, (lorvano.threaddit.presentationlayer.domain.VariateVo) null, true, true, false, searchName, searchIconColor, (java.lang.Integer) null, (java.lang.Boolean) null, true, (java.lang.Boolean) null, searchNsfw, (android.widget.ProgressBar) null, (java.util.List) null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textElementSearch, searchDisplayNamePrefixed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, searchText);
            // textView25 is hidden for accounts, but it still receives the subscriber count
            // through searchToK.
            this.textView25.setVisibility(accountVisible);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.searchToK(this.textView25, searchSubscribers, (java.lang.Integer) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
