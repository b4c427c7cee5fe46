/*
 * Concrete binding that keeps the community chip in step with a RedditSearchVo. Its only state
 * besides the account is a two-bit dirty mask: setAccount sets bit 0x1 and invalidateAll sets bit
 * 0x2. Construction calls invalidateAll, so the first pass always binds. Each pass of
 * executeBindings takes and clears the mask under the lock and, when the account is non-null,
 * reads its icon, color and name. It then pushes those values through the app's bindGlideChipSrc
 * adapter and TextViewBindingAdapter.setText.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComposeRedditChipBindingImpl extends ComposeRedditChipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ComposeRedditChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the chip is the root and no other view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComposeRedditChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        // Clears the chip's placeholder tag before setRootTag attaches this binding to the same
        // view.
        this.chipReddit.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass draws the chip from the current
        // account, or from nulls, even if setAccount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit. Nothing is lost, because 0x2 triggers the
                // same reads and writes.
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
        // Only the account id is accepted. Any other id returns false and changes nothing.
        if (BR.account == variableId) {
            setAccount((lorvano.threaddit.presentationlayer.domain.RedditSearchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable lorvano.threaddit.presentationlayer.domain.RedditSearchVo Account) {
        this.mAccount = Account;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: a mask of 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that account changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.account);
        // Defers the work to executeBindings instead of binding now, so several setAccount calls
        // before the next frame collapse into one pass.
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
            // Zeroing inside the lock means a setAccount that arrives during this pass sets its
            // bit afresh and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String accountIconImg = null;
        java.lang.Integer accountColor = null;
        java.lang.String accountName = null;
        lorvano.threaddit.presentationlayer.domain.RedditSearchVo account = mAccount;

        // 0x3 covers both bits, so a mask of 0x1 or 0x2 leads to the same reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null account leaves all three locals null, and they reach the adapters below
                // as they are.
                if (account != null) {
                    // read account.iconImg
                    accountIconImg = account.getIconImg();
                    // read account.color
                    accountColor = account.getColor();
                    // read account.name
                    accountName = account.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Without an icon the chip shows the name's first letter in the account's color.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.bindGlideChipSrc(this.chipReddit, accountIconImg, false, true, accountName, accountColor);
            // The chip's text is the account name, or null with no account. setText skips the
            // write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipReddit, accountName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
