/*
 * Binds the text compose layout, which has no data variable. The constructor resolves 15 views.
 * The single full pass links ten image views to the body editor, one formatting command each, and
 * applies system window inset padding to the editor, the scroll view and the formatting strip. Bit
 * 0x1 is the only flag and is set by invalidateAll, so this setup reruns only on a later
 * invalidateAll. A boolean kept across passes changes one padding argument after the first pass.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentComposeTextBindingImpl extends FragmentComposeTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.compose_constraint_layout, 14);
    }
    /**
     * The root layout (slot 0), kept as a field so its tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Eight image views in slots 4 to 10 and 13, each tied to one formatting command in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // inset padding flag, applied as false on the first binding pass only
    private boolean mOldBooleanTrue;

        public FragmentComposeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 15 slots cover indices 0 to 14, and slot 14 comes from sViewsWithIds.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        }
        private FragmentComposeTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 0 means nothing is observed, matching the empty
            // onFieldChange. Each cast must match the view type at its slot.
            super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.HorizontalScrollView) bindings[3]
                );
            this.composeBodyTextView.setTag(null);
            this.imageView12.setTag(null);
            this.imageView13.setTag(null);
            this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView10 = (android.widget.ImageView) bindings[10];
            this.mboundView10.setTag(null);
            this.mboundView13 = (android.widget.ImageView) bindings[13];
            this.mboundView13.setTag(null);
            this.mboundView4 = (android.widget.ImageView) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView5 = (android.widget.ImageView) bindings[5];
            this.mboundView5.setTag(null);
            this.mboundView6 = (android.widget.ImageView) bindings[6];
            this.mboundView6.setTag(null);
            this.mboundView7 = (android.widget.ImageView) bindings[7];
            this.mboundView7.setTag(null);
            this.mboundView8 = (android.widget.ImageView) bindings[8];
            this.mboundView8.setTag(null);
            this.mboundView9 = (android.widget.ImageView) bindings[9];
            this.mboundView9.setTag(null);
            this.nestedScrollView.setTag(null);
            this.scrollTextOptions.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces the mask with 0x1, the only flag, so the next pass redoes all
                    // setup.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // True from construction until the first executeBindings clears the mask.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so every notification is ignored.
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
            // Runs on the first pass after construction and on each pass after invalidateAll; with
            // no variables, nothing else sets the bit.
            if ((dirtyFlags & 0x1L) != 0) {

                // The editor and the formatting strip take the flag in the fourth boolean
                // position, the scroll view in the second.
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.applySystemWindowInsetsPadding(this.composeBodyTextView, false, false, false, mOldBooleanTrue, 0.0F, false, false, false, true, 0.0F);
                // Slot-to-command pairs differ from FragmentComposeBindingImpl: here slot 10 gets
                // ORDER and slot 9 gets ORDER_NUMBER. Check the layout before moving a formatting
                // view.
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.imageView12, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.QUOTE);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.imageView13, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.WARNING);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.mboundView10, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.ORDER);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.mboundView13, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.CODE);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.mboundView4, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.BOLD);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.mboundView5, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.ITALIC);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.mboundView6, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.LINK);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.mboundView7, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.CROSSED_TEXT);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.mboundView8, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.SIZE);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.editText(this.mboundView9, this.composeBodyTextView, lorvano.threaddit.presentationlayer.domain.TextTypeCommand.ORDER_NUMBER);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue, false, false, 0.0F, false, true, false, false, 0.0F);
                lorvano.threaddit.presentationlayer.util.BindingAdapterKt.applySystemWindowInsetsPadding(this.scrollTextOptions, false, false, false, mOldBooleanTrue, 0.0F, false, false, false, true, 0.0F);
            }
            // The flag is set only after all padding calls. So the first pass reads false, and a
            // later full pass, for example after a second invalidateAll, reads true.
            if ((dirtyFlags & 0x1L) != 0) {
                this.mOldBooleanTrue = true;
                this.mOldBooleanTrue = true;
                this.mOldBooleanTrue = true;
            }
        }
    /**
     * All bits are set at declaration, and the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
