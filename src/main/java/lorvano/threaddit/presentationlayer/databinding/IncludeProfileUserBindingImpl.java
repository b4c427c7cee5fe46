/*
 * Concrete binding that turns one AboutDataVo into the profile header views. setHeader stores the
 * value and marks bit 0x1, and invalidateAll marks bit 0x2. On the next rebind, executeBindings
 * reads the icon, name, karma, creation time and subscription flag from the header and picks the
 * follow button's label. It then pushes those values to four views through BindingAdapterKt and
 * TextViewBindingAdapter. Slots 1 to 4 hold views with bound expressions, while slots 5 to 7 are
 * only looked up by id to fill the public fields.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeProfileUserBindingImpl extends IncludeProfileUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions need an id here; slots 5, 6 and 7 become
        // viewBackgroundProfile, profileToolbar and navigationIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_background_profile, 5);
        sViewsWithIds.put(R.id.profile_toolbar, 6);
        sViewsWithIds.put(R.id.navigation_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The karma line, kept private because the abstract class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeProfileUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: root, avatar, name, karma text, follow button, then the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeProfileUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not argument order: followBtn is bindings[4] yet the
        // second argument, and nameProfile is bindings[2] yet the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.avatarProfile.setTag(null);
        this.nameProfile.setTag(null);
        this.followBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone reruns every binding, because executeBindings tests the mask 0x3.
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
        // Any id but BR.header returns false.
        if (BR.header == variableId) {
            setHeader((lorvano.threaddit.presentationlayer.domain.AboutDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised and the rebind requested.
     */
    public void setHeader(@Nullable lorvano.threaddit.presentationlayer.domain.AboutDataVo Header) {
        this.mHeader = Header;
        synchronized(this) {
            // OR preserves a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setHeader arriving during binding raises a new bit
        // and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when header is null: every value stays null, so the views get null
        // text and a null icon, and the follow flag unboxes to false.
        java.lang.String headerIconImg = null;
        java.lang.String headerName = null;
        java.lang.Integer headerTotalKarma = null;
        java.lang.Long headerCreatedUtc = null;
        lorvano.threaddit.presentationlayer.domain.SubredditVo headerSubredditVo = null;
        java.lang.Boolean headerSubredditVoUserIsSubscriber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHeaderSubredditVoUserIsSubscriber = false;
        java.lang.String headerSubredditVoUserIsSubscriberFollowBtnAndroidStringUnFollowFollowBtnAndroidStringFollow = null;
        lorvano.threaddit.presentationlayer.domain.AboutDataVo header = mHeader;

        // Runs for flags 0x1, 0x2 or 0x3; when both bits are clear nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null header skips all reads, leaving the locals above at their defaults.
                if (header != null) {
                    // read header.iconImg
                    headerIconImg = header.getIconImg();
                    // read header.name
                    headerName = header.getName();
                    // read header.totalKarma
                    headerTotalKarma = header.getTotalKarma();
                    // read header.createdUtc
                    headerCreatedUtc = header.getCreatedUtc();
                    // read header.subredditVo
                    headerSubredditVo = header.getSubredditVo();
                }

                // Example: userIsSubscriber true selects R.string.un_follow; false, null or a
                // missing subredditVo selects R.string.follow, both looked up through followBtn's
                // resources.
                if (headerSubredditVo != null) {
                    // read header.subredditVo.userIsSubscriber
                    headerSubredditVoUserIsSubscriber = headerSubredditVo.getUserIsSubscriber();
                }

                // read safeUnbox(header.subredditVo.userIsSubscriber), null counts as not following
                androidxDatabindingViewDataBindingSafeUnboxHeaderSubredditVoUserIsSubscriber = androidx.databinding.ViewDataBinding.safeUnbox(headerSubredditVoUserIsSubscriber);
                // read userIsSubscriber ? @string/un_follow : @string/follow
                headerSubredditVoUserIsSubscriberFollowBtnAndroidStringUnFollowFollowBtnAndroidStringFollow = ((androidxDatabindingViewDataBindingSafeUnboxHeaderSubredditVoUserIsSubscriber) ? (followBtn.getResources().getString(R.string.un_follow)) : (followBtn.getResources().getString(R.string.follow)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Without an icon the avatar is the name's first letter.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.avatarProfile, headerIconImg, (lorvano.threaddit.presentationlayer.domain.VariateVo)null, true, true, false, headerName, (java.lang.Integer)null, (java.lang.Integer)null,
                (java.lang.Boolean)null, (java.lang.Boolean)null, true, (java.lang.Boolean)null, (android.widget.ProgressBar)null, (java.util.List)null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo)null, (java.lang.Boolean)null);
            // The same headerName also goes to the avatar adapter above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameProfile, headerName);
            // Karma null becomes 0 via safeUnbox, while createdUtc passes through still nullable;
            // totalKarma 120 with createdUtc null calls userKarma(view, 120, null).
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.userKarma(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(headerTotalKarma), headerCreatedUtc);
            // The label chosen above, already resolved to a string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followBtn, headerSubredditVoUserIsSubscriberFollowBtnAndroidStringUnFollowFollowBtnAndroidStringFollow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
