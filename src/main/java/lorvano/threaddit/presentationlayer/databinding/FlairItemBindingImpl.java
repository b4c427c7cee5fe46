/*
 * Concrete binding that renders one flair into the root EmojiTextView. setFlair sets dirty bit 0x1
 * and invalidateAll sets 0x2. The constructor calls invalidateAll, so the first pass runs even
 * without a flair. executeBindings takes and clears the mask under the lock and, when either bit
 * is set, writes the flair's text and then hands the view and the flair to configFlair.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlairItemBindingImpl extends FlairItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.emoji.widget.EmojiTextView mboundView0;

    public FlairItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root text view is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FlairItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.emoji.widget.EmojiTextView) bindings[0];
        // Clears the placeholder tag on the root text view before setRootTag attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit. That bit leads to the same
                // work as 0x1.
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
        // Only BR.flair is accepted. Other ids return false and change nothing.
        if (BR.flair == variableId) {
            setFlair((lorvano.threaddit.presentationlayer.domain.FlairItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlair(@Nullable lorvano.threaddit.presentationlayer.domain.FlairItemVo Flair) {
        this.mFlair = Flair;
        synchronized(this) {
            // OR preserves a pending full-rebind bit: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flair);
        // The view changes at the next executeBindings, not during this call.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setFlair that arrives during this pass sets its bit
            // afresh and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String flairText = null;
        lorvano.threaddit.presentationlayer.domain.FlairItemVo flair = mFlair;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null flair, the text is set to null and configFlair receives null.
                if (flair != null) {
                    // read flair.text
                    flairText = flair.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written before configFlair runs on the same view. setText skips the
            // write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, flairText);
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.configFlair(this.mboundView0, flair);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flair
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
