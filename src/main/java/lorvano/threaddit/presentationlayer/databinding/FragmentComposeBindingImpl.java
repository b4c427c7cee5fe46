/*
 * Binds the compose screen layout to a ReplyDiscussionVo. The constructor resolves 24 views into
 * fields, and the Android data binding library later runs executeBindings. That pass puts the
 * reply's author and title into text views and links the editor's formatting views and inset
 * padding. State is shared through the bit mask mDirtyFlags: bit 0x1 marks a changed data variable
 * and bit 0x2 marks a full refresh. setData and invalidateAll set bits under the object lock, and
 * executeBindings takes a snapshot and clears it. Formatting and inset setup run only when bit 0x2
 * is set, so they happen on construction or an explicit invalidateAll, not on each setData.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;
import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo;
import lorvano.threaddit.presentationlayer.domain.TextTypeCommand;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import com.google.android.material.card.MaterialCardView;

public class FragmentComposeBindingImpl extends FragmentComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email_card_view, 15);
        sViewsWithIds.put(R.id.compose_constraint_layout, 16);
        sViewsWithIds.put(R.id.linearLayout2, 17);
        sViewsWithIds.put(R.id.close_icon, 18);
        sViewsWithIds.put(R.id.subject_edit_text, 19);
        sViewsWithIds.put(R.id.send_icon, 20);
        sViewsWithIds.put(R.id.subject_divider, 21);
        sViewsWithIds.put(R.id.recipient_card_scrim, 22);
        sViewsWithIds.put(R.id.compose_progress_loading, 23);
    }
    /**
     * The eight image views in slots 5 to 11 and 14 are each tied to one text formatting command
     * on the body editor in executeBindings.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // inset padding flag, applied as false on the first binding pass only
    private boolean mOldBooleanTrue;

        public FragmentComposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The count 24 covers indices 0 to 23, the highest of which (23, the progress bar)
            // comes from sViewsWithIds. mapBindings walks root and fills the array before the
            // private constructor assigns fields.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
        }
        private FragmentComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 is the number of observable local fields, which is why onFieldChange handles
            // nothing. Each cast must match the view type at that slot, or construction throws
            // ClassCastException.
            super(bindingComponent, root, 0
                , (ImageButton) bindings[18]
                , (TextView) bindings[1]
                , (EditText) bindings[3]
                , (ConstraintLayout) bindings[16]
                , (EmojiTextView) bindings[2]
                , (ProgressBar) bindings[23]
                , (MaterialCardView) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[17]
                , (NestedScrollView) bindings[0]
                , (View) bindings[22]
                , (HorizontalScrollView) bindings[4]
                , (ImageButton) bindings[20]
                , (ImageView) bindings[21]
                , (TextView) bindings[19]
                );
            // Each bound view's tag is cleared once the view has been located, so its tag starts
            // out empty.
            this.composeAuthor.setTag(null);
            this.composeBodyTextView.setTag(null);
            this.composeMessage.setTag(null);
            this.imageView12.setTag(null);
            this.imageView13.setTag(null);
            this.mboundView10 = (ImageView) bindings[10];
            this.mboundView10.setTag(null);
            this.mboundView11 = (ImageView) bindings[11];
            this.mboundView11.setTag(null);
            this.mboundView14 = (ImageView) bindings[14];
            this.mboundView14.setTag(null);
            this.mboundView5 = (ImageView) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView6 = (ImageView) bindings[6];
            this.mboundView6.setTag(null);
            this.mboundView7 = (ImageView) bindings[7];
            this.mboundView7.setTag(null);
            this.mboundView8 = (ImageView) bindings[8];
            this.mboundView8.setTag(null);
            this.mboundView9 = (ImageView) bindings[9];
            this.mboundView9.setTag(null);
            this.nestedScrollView.setTag(null);
            this.scrollView2.setTag(null);
            // setRootTag records this binding on the root so a later bind on the same view can
            // find it. invalidateAll then schedules the first pass.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
            if (BR.data == variableId) {
                setData((ReplyDiscussionVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setData(@Nullable ReplyDiscussionVo Data) {
            this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            String dataTitle = null;
            String dataAuthor = null;
            ReplyDiscussionVo data = this.mData;

            // 0x3 matches both a data change and a full refresh. For example, right after
            // construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so title and author are read.
            if ((dirtyFlags & 0x3L) != 0) {



                    // With null data both strings stay null and are still handed to the setters
                    // below.
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.author
                        dataAuthor = data.getAuthor();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.composeAuthor, dataAuthor);
                BindingAdapterKt.textMark(this.composeMessage, dataTitle);
            }
            // Runs only on a full refresh. After setData alone the mask is 0x1, and 0x1 & 0x2 = 0,
            // so the formatting views and inset padding are not set up again.
            if ((dirtyFlags & 0x2L) != 0) {

                BindingAdapterKt.applySystemWindowInsetsPadding(this.composeBodyTextView, false, false, false, mOldBooleanTrue, 0.0F, false, false, false, true, 0.0F);
                // Each call links one image view to the body editor with one formatting command,
                // so changing the set of formatting buttons means a view slot and a matching call
                // here.
                BindingAdapterKt.editText(this.imageView12, this.composeBodyTextView, TextTypeCommand.QUOTE);
                BindingAdapterKt.editText(this.imageView13, this.composeBodyTextView, TextTypeCommand.WARNING);
                BindingAdapterKt.editText(this.mboundView10, this.composeBodyTextView, TextTypeCommand.ORDER_NUMBER);
                BindingAdapterKt.editText(this.mboundView11, this.composeBodyTextView, TextTypeCommand.ORDER);
                BindingAdapterKt.editText(this.mboundView14, this.composeBodyTextView, TextTypeCommand.CODE);
                BindingAdapterKt.editText(this.mboundView5, this.composeBodyTextView, TextTypeCommand.BOLD);
                BindingAdapterKt.editText(this.mboundView6, this.composeBodyTextView, TextTypeCommand.ITALIC);
                BindingAdapterKt.editText(this.mboundView7, this.composeBodyTextView, TextTypeCommand.LINK);
                BindingAdapterKt.editText(this.mboundView8, this.composeBodyTextView, TextTypeCommand.CROSSED_TEXT);
                BindingAdapterKt.editText(this.mboundView9, this.composeBodyTextView, TextTypeCommand.SIZE);
                // Unlike the two other padding calls, this one takes the flag in the second
                // boolean position rather than the fourth.
                BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue, false, false, 0.0F, false, true, false, false, 0.0F);
                BindingAdapterKt.applySystemWindowInsetsPadding(this.scrollView2, false, false, false, mOldBooleanTrue, 0.0F, false, false, false, true, 0.0F);
            }
            // The flag is set only after all padding calls, so the first full pass hands false to
            // the padding adapter and every later full pass hands true.
            if ((dirtyFlags & 0x2L) != 0) {
                this.mOldBooleanTrue = true;
                this.mOldBooleanTrue = true;
                this.mOldBooleanTrue = true;
            }
        }
    /**
     * All bits are set at declaration, but the constructor's invalidateAll replaces this with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
