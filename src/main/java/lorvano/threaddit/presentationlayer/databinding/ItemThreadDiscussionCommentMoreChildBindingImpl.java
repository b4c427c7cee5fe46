/*
 * Binds a replies object to a row showing a timeline line count, a loading spinner and a reply
 * text. setReplies stores the object, marks bit 0x2 and schedules a rebind. executeBindings
 * snapshots the bits, reads depth, listChilds and visibleLoading, decides whether the child list
 * is empty, and picks either the follow_thread string or a reply count formatted into
 * elements_replies. Two derived bits, 0x8 and 0x10, are added to the local copy only, so the count
 * text is computed just for a non-empty list, and the included timeline binding runs at the end of
 * each pass.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThreadDiscussionCommentMoreChildBindingImpl extends ItemThreadDiscussionCommentMoreChildBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the progress bar, 2 the text view, 3 the included timeline, and
        // 4 and 5 the two views found by id as mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_line_time_line"},
            new int[] {3},
            new int[] {R.layout.include_line_time_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.imageView9, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemThreadDiscussionCommentMoreChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemThreadDiscussionCommentMoreChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the included timeline, is watched through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (lorvano.threaddit.presentationlayer.databinding.IncludeLineTimeLineBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.setContainedBinding(this.linearLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views drop their mapping tags once they are held in fields.
        this.mboundView0.setTag(null);
        this.progressLoadingMore.setTag(null);
        this.textView16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x6 mask, so text, visibility and line count are recomputed even
                // when replies is unchanged.
                mDirtyFlags = 0x4L;
        }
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
        if (linearLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for replies fails at the cast.
        if (BR.replies == variableId) {
            setReplies((lorvano.threaddit.presentationlayer.domain.ThreadDiscussionMoreChildVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReplies(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadDiscussionMoreChildVo Replies) {
        this.mReplies = Replies;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask that gates every step of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replies);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        linearLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinearLayout((lorvano.threaddit.presentationlayer.databinding.IncludeLineTimeLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearLayout(lorvano.threaddit.presentationlayer.databinding.IncludeLineTimeLineBinding LinearLayout, int fieldId) {
        // Only BR._all from the timeline counts; the bit just keeps hasPendingBindings true so the
        // next pass reaches executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; the local copy can then gain bits 0x8 or 0x10 without
            // touching mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer replies_Depth = null;
        int replies_ListChildsSize = 0;
        int progressLoadingMoreVisibleLoadingViewVisibleGone = 0;
        // Reading the field once keeps the whole pass on one replies object even if setReplies
        // runs meanwhile.
        lorvano.threaddit.presentationlayer.domain.ThreadDiscussionMoreChildVo replies = mReplies;
        java.lang.Integer replies_Count = null;
        java.util.List<java.lang.String> replies_ListChilds = null;
        boolean replies_VisibleLoading = false;
        java.lang.String textView16AndroidStringFormat = null;
        boolean androidXLangObjectNullListChildsIsEqualToReplies_ListChildsSizeReplies_ListChildsIsEqualToReplies_ListChildsSize0 = false;
        java.lang.String textView16AndroidStringFollowThreadTextViewResourcesGetStringTextView16ResourcesGetStringAndroidStringFollowThread = null;
        java.lang.String stringFormatTextView16ResourcesGetString = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With null replies every value keeps its default: depth and list null, loading
                // false, so the spinner is gone and the list counts as empty.
                if (replies != null) {
                    // read replies.depth
                    replies_Depth = replies.getDepth();
                    // read replies.listChilds
                    replies_ListChilds = replies.getListChilds();
                    // read replies.visibleLoading
                    replies_VisibleLoading = replies.getVisibleLoading();
                }

                // read (replies.visibleLoading) ? (View.VISIBLE) : (View.GONE)
                progressLoadingMoreVisibleLoadingViewVisibleGone = ((replies_VisibleLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null list leaves the size at 0, and the null test comes first, so size() is never
            // called on null.
            if (replies_ListChilds != null) {
                // read replies.listChilds.size()
                replies_ListChildsSize = replies_ListChilds.size();
            }
            // read replies.listChilds == null
            androidXLangObjectNullListChildsIsEqualToReplies_ListChildsSizeReplies_ListChildsIsEqualToReplies_ListChildsSize0 = (replies_ListChilds) == (null);
            // read replies.listChilds == null || replies.listChilds.size() == 0
            androidXLangObjectNullListChildsIsEqualToReplies_ListChildsSizeReplies_ListChildsIsEqualToReplies_ListChildsSize0 = androidXLangObjectNullListChildsIsEqualToReplies_ListChildsSizeReplies_ListChildsIsEqualToReplies_ListChildsSize0 || (replies_ListChildsSize) == (0);
            // Sets exactly one of the two derived bits: 0x10 for a null or empty list, 0x8
            // otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidXLangObjectNullListChildsIsEqualToReplies_ListChildsSizeReplies_ListChildsIsEqualToReplies_ListChildsSize0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Example: an empty list makes the emptiness test true, sets bit 0x10, and the
            // follow_thread string is fetched here.
            if (androidXLangObjectNullListChildsIsEqualToReplies_ListChildsSizeReplies_ListChildsIsEqualToReplies_ListChildsSize0) {

                    // read textView16.Resources.getString(R.string.follow_thread)
                    stringFormatTextView16ResourcesGetString = textView16.getResources().getString(R.string.follow_thread);
            }
        }
        // the replies count text is only needed when there are child comments
        if ((dirtyFlags & 0x8L) != 0) {

                // Example: three children with count 3 make the emptiness test false, set bit 0x8,
                // and elements_replies is formatted with 3.
                if (replies != null) {
                    // read replies.count
                    replies_Count = replies.getCount();
                }

                // read textView16.Resources.getString(R.string.elements_replies)
                textView16AndroidStringFormat = textView16.getResources().getString(R.string.elements_replies);

                // read String.format(R.string.elements_replies, replies.count)
                textView16AndroidStringFollowThreadTextViewResourcesGetStringTextView16ResourcesGetStringAndroidStringFollowThread = java.lang.String.format(textView16AndroidStringFormat, replies_Count);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read replies.depth
                this.linearLayout.setNumLine(replies_Depth);
                // read (replies.visibleLoading) ? (View.VISIBLE) : (View.GONE)
                this.progressLoadingMore.setVisibility(progressLoadingMoreVisibleLoadingViewVisibleGone);

                // Picks the follow_thread string for an empty list; otherwise the formatted count
                // from the 0x8 block stays, since exactly one of the two was computed.
                if (androidXLangObjectNullListChildsIsEqualToReplies_ListChildsSizeReplies_ListChildsIsEqualToReplies_ListChildsSize0) {
                    // read textView16.Resources.getString(R.string.follow_thread)
                    textView16AndroidStringFollowThreadTextViewResourcesGetStringTextView16ResourcesGetStringAndroidStringFollowThread = stringFormatTextView16ResourcesGetString;
                }
            // call TextViewBindingAdapter.setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, textView16AndroidStringFollowThreadTextViewResourcesGetStringTextView16ResourcesGetStringAndroidStringFollowThread);
        }
        // Runs the timeline's own pending bindings after its numLine was set above.
        executeBindingsOn(linearLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearLayout
        flag 1 (0x2L): replies
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): replies.listChilds is not empty
        flag 4 (0x10L): replies.listChilds is null or empty
    flag mapping end*/
}
