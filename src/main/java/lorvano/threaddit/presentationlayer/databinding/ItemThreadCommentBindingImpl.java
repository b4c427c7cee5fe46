/*
 * Binds a threadComment value onto the comment row. The nested thread data supplies the body text
 * and the link id, and the whole comment feeds the subtitle. invalidateAll or setThreadComment
 * sets a dirty bit and requests a rebind, and executeBindings consumes those bits and updates the
 * three text views.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThreadCommentBindingImpl extends ItemThreadCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a new threadComment and 0x2 a full refresh; all bits stay set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemThreadCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the link id text, 2 the subtitle text and 3 the
        // comment body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThreadCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.emoji.widget.EmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tags from all four views.
        this.mboundView0.setTag(null);
        this.textComment.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the whole word, so a pending 0x1 is folded into the
                // refresh, which does the same work.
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
        // Any other id returns false without touching the stored comment.
        if (BR.threadComment == variableId) {
            setThreadComment((lorvano.threaddit.presentationlayer.domain.ThreadDiscussionCommentVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThreadComment(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadDiscussionCommentVo ThreadComment) {
        this.mThreadComment = ThreadComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the threadComment property are notified before the rebind is queued.
        notifyPropertyChanged(BR.threadComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock so that a setter called during binding
            // queues its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // threadComment.getThreadDataVo()
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadCommentThreadDataVo = null;
        // threadData
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo threadData = null;
        // threadData.getBody()
        java.lang.String threadDataBody = null;
        // threadData.getLinkId()
        java.lang.String threadDataLinkId = null;
        // threadComment
        lorvano.threaddit.presentationlayer.domain.ThreadDiscussionCommentVo threadComment = mThreadComment;

        if ((dirtyFlags & 0x3L) != 0) {



                // Two null guards: a null comment, or a comment without thread data, leaves both
                // the body and the link id null, and the views get those nulls.
                if (threadComment != null) {
                    // read threadComment.getThreadDataVo()
                    threadCommentThreadDataVo = threadComment.getThreadDataVo();
                }
                threadData = threadCommentThreadDataVo;


                if (threadData != null) {
                    // read threadData.getLinkId()
                    threadDataLinkId = threadData.getLinkId();
                    // read threadData.getBody()
                    threadDataBody = threadData.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The body goes through textMark while the link id is set as plain text. The subtitle
            // adapter receives the comment itself, even when it is null.
            BindingAdapterKt.textMark(this.textComment, threadDataBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, threadDataLinkId);
            BindingAdapterKt.subtitleRedditComment(this.textView8, threadComment);
        }
    }
}
