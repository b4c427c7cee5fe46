/*
 * Fills the profile card from one RedditProfileVo: the icon and banner images, the name, the
 * subscriber and online counts, the description text and the subscribe button label. setHeader
 * sets bit 0 and requests a rebind. executeBindings snapshots the dirty mask, reads every header
 * field, decides whether the description is shown, then hands the values to the app's binding
 * adapters and TextView setters. Nothing is observed, so edits inside the header object reach the
 * views only when setHeader or invalidateAll runs again.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThreadRedditProfileBindingImpl extends ItemThreadRedditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // imageView11 and navigation_icon are found by id into slots 8 and 9, after slots 0–7 used
        // by the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.imageView11, 8);
        sViewsWithIds.put(lorvano.threaddit.presentationlayer.R.id.navigation_icon, 9);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemThreadRedditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root card at 0, the bound views at 1–7, and the two id-only views at 8 and
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemThreadRedditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.emoji.widget.EmojiTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Marker tags are only needed while mapBindings finds these views, so each is cleared once
        // mapped.
        this.imageView10.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.subscribeButton.setTag(null);
        this.textView17.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate bit; mask 0x3 in executeBindings matches it
                // together with the header bit.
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
    /**
     * BR.header is the only id accepted; any other id returns false without touching state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((lorvano.threaddit.presentationlayer.domain.RedditProfileVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 (0x1) falls inside mask 0x3, so a new header rebinds every view on the card.
     */
    public void setHeader(@Nullable lorvano.threaddit.presentationlayer.domain.RedditProfileVo Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps bits set by a concurrent setHeader for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerRedditName = null;
        java.lang.Integer headerOnline = null;
        lorvano.threaddit.presentationlayer.domain.RedditProfileVo header = mHeader;
        java.lang.String headerIcon = null;
        java.lang.Integer headerSubscribers = null;
        java.lang.Integer headerIconColor = null;
        int headerTexFollow = 0;
        java.lang.String headerHeaderImg = null;
        java.lang.String headerSimpleDescriptionHtml = null;
        java.lang.String headerDisplayNamePrefixed = null;
        boolean headerSimpleDescriptionHtmlNull = false;
        int textView20Dup = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null header every value keeps its default (null, or 0 for
                // headerTexFollow), and those defaults are still pushed to the views below.
                if (header != null) {
                    // read header.redditName
                    headerRedditName = header.getRedditName();
                    // read header.online
                    headerOnline = header.getOnline();
                    // read header.icon
                    headerIcon = header.getIcon();
                    // read header.subscribers
                    headerSubscribers = header.getSubscribers();
                    // read header.texFollow
                    headerTexFollow = header.getTexFollow();
                    // read header.headerImg
                    headerHeaderImg = header.getHeaderImg();
                    // read header.simpleDescriptionHtml
                    headerSimpleDescriptionHtml = header.getSimpleDescriptionHtml();
                    // read header.displayNamePrefixed
                    headerDisplayNamePrefixed = header.getDisplayNamePrefixed();
                    // read header.iconColor
                    headerIconColor = header.getIconColor();
                }


            // Bits 3 and 2 record which branch of the visibility choice applies; they are set only
            // in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(headerSimpleDescriptionHtml== null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read headerSimpleDescriptionHtml == null
            headerSimpleDescriptionHtmlNull = (headerSimpleDescriptionHtml) == (null);


            // Only null hides the description. A null description gives GONE, so the text takes no
            // space; an empty string still gives VISIBLE.
            textView20Dup = ((headerSimpleDescriptionHtmlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view update shares mask 0x3, so any header change or invalidate refreshes the
        // whole card.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon passes displayNamePrefixed and iconColor along with the URL; every option
            // this card does not use is passed as null.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.imageView10, headerIcon, (lorvano.threaddit.presentationlayer.domain.VariateVo)null, true, true, false, headerDisplayNamePrefixed, headerIconColor, (java.lang.Integer)null,
                (java.lang.Boolean)null, (java.lang.Boolean)null, true, (java.lang.Boolean)null, (android.widget.ProgressBar)null, (java.util.List)null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo)null, (java.lang.Boolean)null);
            // The banner image uses the same adapter with fewer options set.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.mboundView1, headerHeaderImg, (lorvano.threaddit.presentationlayer.domain.VariateVo)null, false, false, false, (java.lang.String)null, (java.lang.Integer)null,
                (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (android.widget.ProgressBar)null, (java.util.List)null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo)null, (java.lang.Boolean)null);
            // TextView.setText(int) treats the value as a string resource id, not as a number to
            // display.
            this.subscribeButton.setText(headerTexFollow);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, headerRedditName);
            // Visibility is applied before textMark sets the description content.
            this.textView20.setVisibility(textView20Dup);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.textMark(this.textView20, headerSimpleDescriptionHtml);
            // Both counts reach the app's adapters as nullable Integers, so each adapter must
            // handle null.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.subscriberToK(this.textView21, headerSubscribers);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.online(this.textView22, headerOnline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag 2 (0x4L): header.simpleDescriptionHtml == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): header.simpleDescriptionHtml == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
