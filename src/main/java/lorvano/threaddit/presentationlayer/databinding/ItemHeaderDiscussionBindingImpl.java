/*
 * Binds a discussion header layout, rooted in a scroll view, to two variables: a thread header
 * value and a callback options object. The setters store a variable, set its dirty bit and ask for
 * a rebind. executeBindings then copies and clears the bits under the lock, reads the header's
 * fields with null checks, and pushes them into six views through binding adapters. One click
 * listener on the navigation icon reads the callback field only at click time, so the setters, the
 * binding pass and the click handler all share the same mutable fields.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHeaderDiscussionBindingImpl extends ItemHeaderDiscussionBinding implements lorvano.threaddit.presentationlayer.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the view with the sender profile image id into slot 8 of the bindings array; that
        // slot is the card view passed fourth to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sender_profile_image_view, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    /**
     * Fills nine slots from the inflated tree, with slot 0 as the root scroll view and slot 8 as
     * the card found by id, and hands the array to the private constructor.
     */
    public ItemHeaderDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHeaderDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // report. Each slot is cast to the view type the superclass expects, so a layout whose
        // views differ fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the markers mapBindings used to find each view, which frees
        // the tags for other use.
        this.awardCardView.setTag(null);
        this.chooseProfileIcon.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.navigationIcon.setTag(null);
        this.subjectTextView.setTag(null);
        this.textHourUps.setTag(null);
        this.textThreadUsername.setTag(null);
        this.textView18.setTag(null);
        // Records this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback35 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback35 is created. It sets only the 0x4 bit, and the first
        // executeBindings uses that bit both to bind every header view and to attach mCallback35
        // to the navigation icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. The 0x6 mask and the listener test both cover 0x4, so 0x4
            // alone already drives every branch of executeBindings, and any setter bits would add
            // nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work depends only on this binding's own
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts at true and turns false only for an unknown id, which leaves both fields
        // untouched. A known id with an object of the wrong type throws from the cast.
        boolean variableSet = true;
        if (BR.callbackOptions == variableId) {
            setCallbackOptions((lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu) variable);
        }
        else if (BR.threadHeader == variableId) {
            setThreadHeader((lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallbackOptions(@Nullable lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu CallbackOptions) {
        this.mCallbackOptions = CallbackOptions;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so a new callbacks object rebinds no view. The
            // change still takes effect because the click handler reads mCallbackOptions when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    @Override
    public void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rereads every header field and
            // rewrites all six bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.threadHeader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered. Changes made inside the header
        // object are never picked up; a new value must arrive through setThreadHeader or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String threadHeaderTitle = null;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeader = mThreadHeader;
        java.lang.String threadHeaderAuthor = null;
        java.lang.Long threadHeaderCreatedUtc = null;
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        java.lang.String threadHeaderSrDetailVoDisplayName = null;
        java.lang.String threadHeaderSrDetailVoDisplayNamePrefixed = null;
        int androidxDatabindingViewDataBindingSafeUnboxThreadHeaderUps = 0;
        lorvano.threaddit.presentationlayer.domain.SrDetailVo threadHeaderSrDetailVo = null;
        java.lang.String threadHeaderSrDetailVoIcon = null;
        lorvano.threaddit.presentationlayer.domain.TypePost threadHeaderTypePost = null;
        java.lang.Integer threadHeaderSrDetailVoProfileColor = null;
        java.util.List<lorvano.threaddit.presentationlayer.domain.CommentAllAwardingVo> threadHeaderCommentAllAwardingsVo = null;
        java.lang.Integer threadHeaderUps = null;
        java.lang.Integer threadHeaderNumComments = null;

        // For example, after setThreadHeader the flags are 0x2, and 0x2 & 0x6 = 0x2, so this block
        // runs. After only setCallbackOptions, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null header, every local keeps its null default, so the adapters below
                // are still called, with nulls, instead of being skipped.
                if (threadHeader != null) {
                    // read threadHeader.title
                    threadHeaderTitle = threadHeader.getTitle();
                    // read threadHeader.srDetailVo
                    threadHeaderSrDetailVo = threadHeader.getSrDetailVo();
                    // read threadHeader.typePost
                    threadHeaderTypePost = threadHeader.getTypePost();
                    // read threadHeader.author
                    threadHeaderAuthor = threadHeader.getAuthor();
                    // read threadHeader.createdUtc
                    threadHeaderCreatedUtc = threadHeader.getCreatedUtc();
                    // read threadHeader.commentAllAwardingsVo
                    threadHeaderCommentAllAwardingsVo = threadHeader.getCommentAllAwardingsVo();
                    // read threadHeader.ups
                    threadHeaderUps = threadHeader.getUps();
                    // read threadHeader.numComments
                    threadHeaderNumComments = threadHeader.getNumComments();
                }


                // The four nested values stay null when either the header or its detail object is
                // null.
                if (threadHeaderSrDetailVo != null) {
                    // read threadHeader.srDetailVo.displayName
                    threadHeaderSrDetailVoDisplayName = threadHeaderSrDetailVo.getDisplayName();
                    // read threadHeader.srDetailVo.displayNamePrefixed
                    threadHeaderSrDetailVoDisplayNamePrefixed = threadHeaderSrDetailVo.getDisplayNamePrefixed();
                    // read threadHeader.srDetailVo.icon
                    threadHeaderSrDetailVoIcon = threadHeaderSrDetailVo.getIcon();
                    // read threadHeader.srDetailVo.profileColor
                    threadHeaderSrDetailVoProfileColor = threadHeaderSrDetailVo.getProfileColor();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(threadHeader.ups)
                androidxDatabindingViewDataBindingSafeUnboxThreadHeaderUps = androidx.databinding.ViewDataBinding.safeUnbox(threadHeaderUps);
        }
        // The same mask as the read block, so every value read above is written out in the same
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.inflateAward(this.awardCardView, threadHeaderCommentAllAwardingsVo, threadHeaderTypePost);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.chooseProfileIcon, threadHeaderSrDetailVoIcon, (lorvano.threaddit.presentationlayer.domain.VariateVo) null, true, true, false, threadHeaderSrDetailVoDisplayName, threadHeaderSrDetailVoProfileColor, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, true, (java.lang.Boolean) null, (android.widget.ProgressBar) null, (java.util.List) null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectTextView, threadHeaderTitle);
            // Ups went through safeUnbox, so a null header or null ups arrives here as 0 (null
            // becomes 0). The comment count is passed as an Integer that may still be null.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.numberToK(this.textHourUps, androidxDatabindingViewDataBindingSafeUnboxThreadHeaderUps, threadHeaderNumComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThreadUsername, threadHeaderAuthor);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.displayInHeaderDiscussion(this.textView18, threadHeaderSrDetailVoDisplayNamePrefixed, threadHeaderCreatedUtc);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // each full invalidation, never because of a setter alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navigationIcon.setOnClickListener(mCallback35);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbackOptions
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        // callbackOptions != null
        boolean callbackOptionsJavaLangObjectNull = false;
        // callbackOptions
        callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
        // sourceId is ignored because only one listener exists, created with id 1. When no
        // callbacks object has been set, the click does nothing.
        if (callbackOptionsJavaLangObjectNull) {


            callbackOptions.closeDiscussion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbackOptions
        flag 1 (0x2L): threadHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
