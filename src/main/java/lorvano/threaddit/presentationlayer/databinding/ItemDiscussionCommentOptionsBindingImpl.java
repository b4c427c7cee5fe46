/*
 * Binds a row of five comment option icons inside a ConstraintLayout. It shows or hides the
 * more-options icon from visibleMenuReply and routes each icon's click to a
 * DiscussionOptionsActionInterface. Setters record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and applies only the view updates
 * whose bits are set. Click listeners are created once in the constructor and attached on the
 * first full pass, while the callback is read from mOptionCallback at click time, so replacing it
 * needs no view update.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDiscussionCommentOptionsBindingImpl extends ItemDiscussionCommentOptionsBinding implements lorvano.threaddit.presentationlayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8,
     * the full-pass bit, before any binding runs. Bit meanings are listed in the flag mapping at
     * the end of the class.
     */
    private long mDirtyFlags = -1L;
    /**
     * The five click listeners are built once and reused, so reattaching them on a later full pass
     * installs the same instances.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    public ItemDiscussionCommentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views, indexed as the private constructor casts them: 0 is the
        // root ConstraintLayout and 1 to 5 are the five icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDiscussionCommentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.imageView7.setTag(null);
        this.imageviewDiscussionSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreOptionsThread.setTag(null);
        this.voteDownTextView.setTag(null);
        this.voteUpTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 5);
        mCallback14 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 3);
        mCallback15 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 4);
        mCallback12 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 1);
        mCallback13 = new lorvano.threaddit.presentationlayer.generated.callback.OnClickListener(this, 2);
        // Sets the full-pass bit so the first executeBindings attaches the listeners and sets the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites instead of ORing. 0x8 falls inside both masks tested
                // in executeBindings, so any narrower bits set earlier are still covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and true
            // again after any setter that marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visibleMenuReply == variableId) {
            setVisibleMenuReply((java.lang.Boolean) variable);
        }
        else if (BR.likes == variableId) {
            setLikes((java.lang.Boolean) variable);
        }
        else if (BR.optionCallback == variableId) {
            setOptionCallback((lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleMenuReply(@Nullable java.lang.Boolean VisibleMenuReply) {
        this.mVisibleMenuReply = VisibleMenuReply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleMenuReply);
        super.requestRebind();
    }
    @Override
    public void setLikes(@Nullable java.lang.Boolean Likes) {
        this.mLikes = Likes;
    }
    @Override
    public void setOptionCallback(@Nullable lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface OptionCallback) {
        this.mOptionCallback = OptionCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionCallback);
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
            // The field is cleared inside the lock before any value is read, so a setter running
            // during this pass leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleMenuReply = mVisibleMenuReply;
        int visibleMenuReplyViewVISIBLEViewGONE = 0;
        lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface optionCallback = mOptionCallback;

        if ((dirtyFlags & 0x9L) != 0) {

                // read visibleMenuReply, null counts as false
                boolean visibleMenuReplyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(visibleMenuReply);
                if((dirtyFlags & 0x9L) != 0) {
                    if(visibleMenuReplyJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read visibleMenuReply ? View.VISIBLE : View.GONE
                visibleMenuReplyViewVISIBLEViewGONE = ((visibleMenuReplyJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full pass, which the constructor's invalidateAll
        // guarantees at least once.
        if ((dirtyFlags & 0x8L) != 0) {

            // Pairs each icon with a listener number: moreOptionsThread 1 (optionsReply),
            // imageView7 2 (reply), imageviewDiscussionSave 3 (save), voteUpTextView 4 (voteUp),
            // voteDownTextView 5 (voteDown).
            this.imageView7.setOnClickListener(mCallback13);
            this.imageviewDiscussionSave.setOnClickListener(mCallback14);
            this.moreOptionsThread.setOnClickListener(mCallback12);
            this.voteDownTextView.setOnClickListener(mCallback16);
            this.voteUpTextView.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.moreOptionsThread.setVisibility(visibleMenuReplyViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // optionCallback != null
        boolean optionCallbackJavaLangObjectNull = false;
        // optionCallback
        lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface optionCallback = mOptionCallback;



        optionCallbackJavaLangObjectNull = ((optionCallback) != (null));
        if (optionCallbackJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    optionCallback.optionsReply(callbackArg_0);
                    break;
                }
                case 3: {
                    optionCallback.save();
                    break;
                }
                case 5: {
                    optionCallback.voteDown();
                    break;
                }
                case 2: {
                    optionCallback.reply();
                    break;
                }
                case 4: {
                    optionCallback.voteUp();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): visibleMenuReply
        flag 1 (0x2L): likes
        flag 2 (0x4L): optionCallback
        flag 3 (0x8L): all
        flag 4 (0x10L): visibleMenuReply ? View.VISIBLE : View.GONE
        flag 5 (0x20L): visibleMenuReply ? View.VISIBLE : View.GONE
    flag mapping end*/
}
