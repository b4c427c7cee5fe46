/*
 * Binds a thread data value onto the discussion header: author name, profile image, body, ups with
 * creation time, an award strip built from the nested header's award list, and a lock image shown
 * only when the lock flag is true. setDataHeader and invalidateAll set dirty bits and request a
 * rebind. executeBindings copies the bits under a lock, reads every field once into locals, works
 * out the lock visibility and the award list, then makes one adapter or setter call per view. The
 * root ConstraintLayout is also the discussionContainer field, so no separate root field is kept.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThreadDiscussionBaseBindingImpl extends ItemThreadDiscussionBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expression, so they are found by id at indices 7 and 8,
        // and the constructor's tag clearing skips them.
        sViewsWithIds.put(R.id.container_profile, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
    }
    /**
     * 0x1 marks a new dataHeader and 0x2 a full refresh. The starting all-ones value keeps the
     * binding pending until invalidateAll sets the word to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemThreadDiscussionBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root container, 1 profile icon, 2 author text, 3 lock image, 4 award
        // strip, 5 body, 6 ups header, 7 profile container, 8 card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemThreadDiscussionBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.emoji.widget.EmojiTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[6]
            );
        // Clears the lookup tags on the seven tagged views; the profile container and the card
        // were found by id.
        this.awardCardView.setTag(null);
        this.chooseProfileIcon.setTag(null);
        this.discussionContainer.setTag(null);
        this.imageView8.setTag(null);
        this.textView13.setTag(null);
        this.textViewDiscussionBody.setTag(null);
        this.upsDataHeader.setTag(null);
        setRootTag(root);
        // Makes sure the first pass binds every view, even before a dataHeader is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word, so a pending 0x1 is absorbed into the full refresh.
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
        // Any other id returns false and leaves the stored header as it was.
        if (BR.dataHeader == variableId) {
            setDataHeader((lorvano.threaddit.presentationlayer.domain.ThreadDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataHeader(@Nullable lorvano.threaddit.presentationlayer.domain.ThreadDataVo DataHeader) {
        // The field is stored first so that the rebind requested below reads the new value.
        this.mDataHeader = DataHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataHeader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and resets the bits under the lock; a setter that runs during this pass
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataHeader
        lorvano.threaddit.presentationlayer.domain.ThreadDataVo dataHeader = mDataHeader;
        // dataHeader.getHeaderVo()
        lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo dataHeaderHeaderVo = null;
        // dataHeader.getProfileImg()
        java.lang.String dataHeaderProfileImg = null;
        // dataHeader.getLock()
        java.lang.Boolean dataHeaderLock = null;
        // dataHeader.getUps()
        java.lang.Integer dataHeaderUps = null;
        // dataHeader.getBodyHtml()
        java.lang.String dataHeaderBodyHtml = null;
        // dataHeader.getCreatedUtc()
        java.lang.Long dataHeaderCreatedUtc = null;
        // dataHeader.getAuthor()
        java.lang.String dataHeaderAuthor = null;
        // safeUnbox(dataHeader.getLock())
        boolean dataHeaderLockJavaLangObjectNullSafeUnboxDataHeaderLockJavaLangObjectNullFalse = false;
        // dataHeader.getHeaderVo().getCommentAllAwardingsVo()
        java.util.List dataHeaderHeaderVoCommentAllAwardingsVo = null;
        // safeUnbox(dataHeader.getLock()) ? View.VISIBLE : View.GONE
        int dataHeaderLockJavaLangObjectNullSafeUnboxDataHeaderLockJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // With a null dataHeader all reads are skipped and every local stays null or false, so the
        // views are bound with empty values and the lock image is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataHeader != null) {
                    // read dataHeader.getAuthor()
                    dataHeaderAuthor = dataHeader.getAuthor();
                    // read dataHeader.getProfileImg()
                    dataHeaderProfileImg = dataHeader.getProfileImg();
                    // read dataHeader.getUps()
                    dataHeaderUps = dataHeader.getUps();
                    // read dataHeader.getLock()
                    dataHeaderLock = dataHeader.getLock();
                    // read dataHeader.getCreatedUtc()
                    dataHeaderCreatedUtc = dataHeader.getCreatedUtc();
                    // read dataHeader.getBodyHtml()
                    dataHeaderBodyHtml = dataHeader.getBodyHtml();
                    // read dataHeader.getHeaderVo()
                    dataHeaderHeaderVo = dataHeader.getHeaderVo();
                }
                // read safeUnbox(dataHeader.getLock())
                dataHeaderLockJavaLangObjectNullSafeUnboxDataHeaderLockJavaLangObjectNullFalse = androidx.databinding.ViewDataBinding.safeUnbox(dataHeaderLock);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHeaderLockJavaLangObjectNullSafeUnboxDataHeaderLockJavaLangObjectNullFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The award list comes from the nested header object; when that header is missing,
                // the list stays null and inflateAward receives null.
                if (dataHeaderHeaderVo != null) {
                    // read dataHeader.getHeaderVo().getCommentAllAwardingsVo()
                    dataHeaderHeaderVoCommentAllAwardingsVo = dataHeaderHeaderVo.getCommentAllAwardingsVo();
                }
                // read safeUnbox(dataHeader.getLock()) ? View.VISIBLE : View.GONE
                dataHeaderLockJavaLangObjectNullSafeUnboxDataHeaderLockJavaLangObjectNullViewVISIBLEViewGONE = ((dataHeaderLockJavaLangObjectNullSafeUnboxDataHeaderLockJavaLangObjectNullFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The award adapter gets the list together with a null post type.
            BindingAdapterKt.inflateAward(this.awardCardView, dataHeaderHeaderVoCommentAllAwardingsVo, (lorvano.threaddit.presentationlayer.domain.TypePost) null);
            // Only the profile image URL is passed here. The name, color and resource slots are
            // null and all three flags are false, unlike the search row.
            BindingAdapterKt.bindGlideSrcWeb(this.chooseProfileIcon, dataHeaderProfileImg, (lorvano.threaddit.presentationlayer.domain.VariateVo) null, false, false, false, (java.lang.String) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.widget.ProgressBar) null, (java.util.List) null, (lorvano.threaddit.presentationlayer.domain.AppConfigVo) null, (java.lang.Boolean) null);
            // Example: a lock of true gives VISIBLE, while false or null gives GONE, because
            // safeUnbox turns null into false, and GONE also frees the image's space in the
            // layout.
            this.imageView8.setVisibility(dataHeaderLockJavaLangObjectNullSafeUnboxDataHeaderLockJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, dataHeaderAuthor);
            // The body uses the HTML field through textMark, and the ups header combines the ups
            // count with the creation time.
            BindingAdapterKt.textMark(this.textViewDiscussionBody, dataHeaderBodyHtml);
            BindingAdapterKt.upsWithDate(this.upsDataHeader, dataHeaderUps, dataHeaderCreatedUtc);
        }
    }
}
