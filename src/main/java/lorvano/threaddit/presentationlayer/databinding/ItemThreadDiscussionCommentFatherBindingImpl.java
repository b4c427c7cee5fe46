/*
 * Binds one top-level discussion comment to a row layout that includes three child bindings: a
 * header part, an options bar and a timeline line. Setting comment or optionCallback stores the
 * value, marks a bit in mDirtyFlags and schedules a rebind. executeBindings later snapshots and
 * clears those bits, reads authorIsSelf, depth and likes from the comment, pushes them into the
 * child bindings, and then runs each child's own pending bindings. Changes reported by a child set
 * their own bits, which only keep hasPendingBindings true so the next pass re-runs that child, and
 * every access to mDirtyFlags in these methods is guarded by the object's lock.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThreadDiscussionCommentFatherBindingImpl extends ItemThreadDiscussionCommentFatherBinding  {

    /**
     * Four binding slots: slot 0 is the root, whose layout includes the three named layouts at
     * slots 1, 2 and 3, which mapBindings turns into child bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_thread_discussion_base", "item_discussion_comment_options", "include_line_time_line"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_thread_discussion_base,
                R.layout.item_discussion_comment_options,
                R.layout.include_line_time_line});
        sViewsWithIds = null;
    }

    public ItemThreadDiscussionCommentFatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array indexed by those slot numbers, which the private
        // constructor casts position by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThreadDiscussionCommentFatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields seen by onFieldChange, one per included binding.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionBaseBinding) bindings[1]
            , (lorvano.threaddit.presentationlayer.databinding.ItemDiscussionCommentOptionsBinding) bindings[2]
            , (lorvano.threaddit.presentationlayer.databinding.IncludeLineTimeLineBinding) bindings[3]
            );
        this.constraintLayout5.setTag(null);
        // Linking each included binding to this one routes its rebind requests here, so one pass
        // updates the whole row.
        this.setContainedBinding(this.includeDiscussionComment);
        this.setContainedBinding(this.includeDiscussionOptions);
        this.setContainedBinding(this.linearLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x20 alone matches both masks in executeBindings, so
                // every child setter runs again.
                mDirtyFlags = 0x20L;
        }
        includeDiscussionComment.invalidateAll();
        includeDiscussionOptions.invalidateAll();
        linearLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDiscussionComment.hasPendingBindings()) {
            return true;
        }
        if (includeDiscussionOptions.hasPendingBindings()) {
            return true;
        }
        if (linearLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable belongs to another layout; a
        // value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((lorvano.threaddit.presentationlayer.domain.ThreadDataVo) variable);
        }
        else if (BR.optionCallback == variableId) {
            setOptionCallback((lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadDataVo Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // 0x8 lies only inside the 0x28 mask, so a new comment refreshes header, likes, reply
            // menu and depth but not the callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.comment);
        // requestRebind schedules the pass instead of running it, so several setter calls in a row
        // collapse into one executeBindings.
        super.requestRebind();
    }
    public void setOptionCallback(@Nullable lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface OptionCallback) {
        this.mOptionCallback = OptionCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.optionCallback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDiscussionComment.setLifecycleOwner(lifecycleOwner);
        includeDiscussionOptions.setLifecycleOwner(lifecycleOwner);
        linearLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 select the timeline, options and comment bindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLinearLayout((lorvano.threaddit.presentationlayer.databinding.IncludeLineTimeLineBinding) object, fieldId);
            case 1 :
                return onChangeIncludeDiscussionOptions((lorvano.threaddit.presentationlayer.databinding.ItemDiscussionCommentOptionsBinding) object, fieldId);
            case 2 :
                return onChangeIncludeDiscussionComment((lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearLayout(lorvano.threaddit.presentationlayer.databinding.IncludeLineTimeLineBinding LinearLayout, int fieldId) {
        // Only a whole-binding change counts; other field ids return false. The bit is never
        // tested in executeBindings, it only keeps hasPendingBindings true until the next pass
        // runs the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDiscussionOptions(lorvano.threaddit.presentationlayer.databinding.ItemDiscussionCommentOptionsBinding IncludeDiscussionOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDiscussionComment(lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionBaseBinding IncludeDiscussionComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass marks a fresh
            // bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean comment_AuthorIsSelf = null;
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo comment = mComment;
        java.lang.Integer comment_Depth = null;
        java.lang.Boolean comment_Likes = null;
        lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface optionCallback = mOptionCallback;

        // With a null comment the three values stay null and are still pushed below, clearing the
        // child views.
        if ((dirtyFlags & 0x28L) != 0) {

                if (comment != null) {
                    // read comment.authorIsSelf
                    comment_AuthorIsSelf = comment.getAuthorIsSelf();
                    // read comment.depth
                    comment_Depth = comment.getDepth();
                    // read comment.likes
                    comment_Likes = comment.getLikes();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeDiscussionComment.setDataHeader(comment);
            this.includeDiscussionOptions.setLikes(comment_Likes);
            this.includeDiscussionOptions.setVisibleMenuReply(comment_AuthorIsSelf);
            this.linearLayout.setNumLine(comment_Depth);
        }
        // Example: after setComment alone dirtyFlags is 0x8, so the block above runs, while 0x8 &
        // 0x30 is zero and this one is skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeDiscussionOptions.setOptionCallback(optionCallback);
        }
        // Children run last so they render the values pushed above in the same pass.
        executeBindingsOn(includeDiscussionComment);
        executeBindingsOn(includeDiscussionOptions);
        executeBindingsOn(linearLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearLayout
        flag 1 (0x2L): includeDiscussionOptions
        flag 2 (0x4L): includeDiscussionComment
        flag 3 (0x8L): comment
        flag 4 (0x10L): optionCallback
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
