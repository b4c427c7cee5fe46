/*
 * Concrete binding for item_header_thread: it locates eight views, holds five click listeners and
 * uses the bitmask mDirtyFlags to choose what executeBindings refreshes. Each setter ORs in its
 * bit (0x1 callbacks, 0x2 header) and requests a rebind. executeBindings copies and clears the
 * mask under the lock, reads the header fields with null checks and pushes them into the views
 * through binding adapters. Listeners are attached only when the initial bit 0x4 is set. A click
 * reaches _internalCallbackOnClick with the source id of its listener, and that method reads the
 * current mCallbackOptions at that moment.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderThreadBindingImpl extends ItemHeaderThreadBinding implements lorvano.threaddit.presentationlayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * imageView3 is found by its id in slot 7; mapBindings fills the other slots from view tags,
     * which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;

    public ItemHeaderThreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indices 0 to 7, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHeaderThreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.emoji.widget.EmojiTextView) bindings[4]
            );
        // These tags served only to locate views during mapBindings, so they are cleared once the
        // references are held.
        this.awardCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        this.threadComments.setTag(null);
        this.threadNameUserUtcTime.setTag(null);
        this.threadTittle.setTag(null);
        // Storing this binding on the root lets a later bind() or DataBindingUtil lookup on that
        // view return this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 5);
        // Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on;
        // a field's suffix is one more than its id, so mCallback6 carries 5.
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Runs last, after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than ORed. 0x4 also falls inside the mask 0x6, so a full
            // invalidation refreshes the header content as well as the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell it was not handled; a wrong type
        // for a known id throws ClassCastException at the cast.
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
            // Bit 0x1 matches neither mask 0x6 nor 0x4 in executeBindings, so a new callback
            // refreshes no views; clicks still use it because the handler reads the field live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callbackOptions);
        super.requestRebind();
    }
    @Override
    public void setThreadHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo ThreadHeader) {
        this.mThreadHeader = ThreadHeader;
        synchronized(this) {
            // Bit 0x2 falls inside the mask 0x6, so a new header redraws every content view on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.threadHeader);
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
            // Copying and clearing under the same lock means a setter that runs during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the adapters unchanged when threadHeader is null; a null header or
        // a null createdUtc gives a time of 0 after safeUnbox.
        java.lang.String threadHeaderTitle = null;
        java.lang.String threadHeaderSrDetailVoDisplayNamePrefixed = null;
        lorvano.threaddit.presentationlayer.domain.TypePost threadHeaderTypePost = null;
        java.lang.Integer threadHeaderSrDetailVoProfileColor = null;
        java.lang.String threadHeaderSrDetailVoDisplayName = null;
        java.lang.String threadHeaderAuthor = null;
        long threadHeaderCreatedUtc = 0;
        java.util.List<lorvano.threaddit.presentationlayer.domain.CommentAllAwardingVo> threadHeaderCommentAllAwardingsVo = null;
        java.lang.Integer threadHeaderUps = null;
        java.lang.Integer threadHeaderNumComments = null;
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = mCallbackOptions;
        java.lang.String threadHeaderSrDetailVoIcon = null;
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo threadHeader = mThreadHeader;

        // 0x6 is the header bit 0x2 or the initial bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (threadHeader != null) {
                    // read threadHeader.title
                    threadHeaderTitle = threadHeader.getTitle();
                    // read threadHeader.srDetailVo
                    lorvano.threaddit.presentationlayer.domain.SrDetailVo threadHeaderSrDetailVo = threadHeader.getSrDetailVo();
                    // read threadHeader.typePost
                    threadHeaderTypePost = threadHeader.getTypePost();
                    // read threadHeader.author
                    threadHeaderAuthor = threadHeader.getAuthor();
                    // read safeUnbox(threadHeader.createdUtc)
                    threadHeaderCreatedUtc = androidx.databinding.ViewDataBinding.safeUnbox(threadHeader.getCreatedUtc());
                    // read threadHeader.commentAllAwardingsVo
                    threadHeaderCommentAllAwardingsVo = threadHeader.getCommentAllAwardingsVo();
                    // read threadHeader.ups
                    threadHeaderUps = threadHeader.getUps();
                    // read threadHeader.numComments
                    threadHeaderNumComments = threadHeader.getNumComments();


                    // Subreddit details can be null even when the header is not; then the icon,
                    // the display names and the colour stay null.
                    if (threadHeaderSrDetailVo != null) {
                        // read threadHeader.srDetailVo.profileColor
                        threadHeaderSrDetailVoProfileColor = threadHeaderSrDetailVo.getProfileColor();
                        // read threadHeader.srDetailVo.displayName
                        threadHeaderSrDetailVoDisplayName = threadHeaderSrDetailVo.getDisplayName();
                        // read threadHeader.srDetailVo.icon
                        threadHeaderSrDetailVoIcon = threadHeaderSrDetailVo.getIcon();
                        // read threadHeader.srDetailVo.displayNamePrefixed
                        threadHeaderSrDetailVoDisplayNamePrefixed = threadHeaderSrDetailVo.getDisplayNamePrefixed();
                    }
                }
        }

        // Setter bits never include 0x4, so listeners are attached once and not again on later
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Mapping: award container to id 5 (openAwards), root to 1 (openDiscussion), icon to 2
            // and subreddit name text to 3 (both openRedditProfile), author and time text to 4
            // (openUserProfile).
            this.awardCardView.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback3);
            this.textView.setOnClickListener(mCallback4);
            this.threadNameUserUtcTime.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.inflateAward(this.awardCardView, threadHeaderCommentAllAwardingsVo, threadHeaderTypePost);
            // Only the icon, the display name and the profile colour come from data; every other
            // argument is a fixed constant or null.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideSrcWeb(this.mboundView1, threadHeaderSrDetailVoIcon, (lorvano.threaddit.presentationlayer.domain.VariateVo)null, true, true, false, threadHeaderSrDetailVoDisplayName, threadHeaderSrDetailVoProfileColor, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Boolean)null, true, (java.lang.Boolean)null, (android.widget.ProgressBar)null, (java.util.List<lorvano.threaddit.presentationlayer.domain.ImageVo>)null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, threadHeaderSrDetailVoDisplayNamePrefixed);
            // A null ups value becomes 0 through safeUnbox, while the comment count is passed
            // boxed and may be null.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.numberToK(this.threadComments, androidx.databinding.ViewDataBinding.safeUnbox(threadHeaderUps), threadHeaderNumComments);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.setUtcData(this.threadNameUserUtcTime, threadHeaderCreatedUtc, threadHeaderAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threadTittle, threadHeaderTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu callbackOptions = null;
        // callbackOptions != null
        boolean callbackOptionsJavaLangObjectNull = false;
        // Read once per click, so the latest setCallbackOptions value applies without a rebind;
        // when it is null the click is ignored.
        callbackOptions = mCallbackOptions;



        // Ids 2 and 3 both open the subreddit profile, so the icon and the subreddit name text act
        // the same.
        switch(sourceId) {
            case 5: {
                // callbackOptions != null
                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {




                    callbackOptions.openAwards();
                }
                break;
            }
            case 1: {
                // callbackOptions != null
                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {




                    callbackOptions.openDiscussion();
                }
                break;
            }
            case 4: {
                // callbackOptions != null
                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {




                    callbackOptions.openUserProfile();
                }
                break;
            }
            case 2: {
                // callbackOptions != null
                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {




                    callbackOptions.openRedditProfile();
                }
                break;
            }
            case 3: {
                // callbackOptions != null
                callbackOptionsJavaLangObjectNull = (callbackOptions) != (null);
                if (callbackOptionsJavaLangObjectNull) {




                    callbackOptions.openRedditProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: callbackOptions
        0x2L: threadHeader
        0x4L: initial binding (listeners)
    flag mapping end*/
}
