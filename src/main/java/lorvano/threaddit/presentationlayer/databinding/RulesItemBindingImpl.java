/*
 * Fills one rule row. setRule stores a RuleVo, sets dirty bit 0x1 and requests a rebind. The later
 * executeBindings pass reads shortName, kind and description from it. It writes the first two to
 * the title and type text views, and sends the description through textMark to the description
 * view. invalidateAll sets bit 0x2 instead, and either bit leads to the same three writes; with a
 * null rule all three views receive null.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RulesItemBindingImpl extends RulesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings fills the slots only from
        // views the layout marks for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RulesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, then the title at 1, the type at 2 and the
        // description at 3, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RulesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.emoji.widget.EmojiTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.titleRuleTxt.setTag(null);
        this.typeRuleTxt.setTag(null);
        this.descriptionRuleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2L, dropping a pending 0x1L. This is harmless because
                // both bits fall under the same 0x3L mask in executeBindings.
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
        // Only BR.rule is accepted; any other id returns false so the caller knows the variable
        // was not taken.
        if (BR.rule == variableId) {
            setRule((lorvano.threaddit.presentationlayer.domain.RuleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRule(@Nullable lorvano.threaddit.presentationlayer.domain.RuleVo Rule) {
        this.mRule = Rule;
        synchronized(this) {
            // Sets the bit before notifying and requesting a rebind, so the scheduled pass sees
            // the new value as dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rule);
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
            // Snapshot and reset under the lock. A setRule that arrives during the pass sets its
            // bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ruleShortName = null;
        java.lang.String ruleKind = null;
        java.lang.String ruleDescription = null;
        lorvano.threaddit.presentationlayer.domain.RuleVo rule = mRule;

        // 0x3L combines rule (0x1) and invalidateAll (0x2). For example, after setRule alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null rule the three strings stay null, and null is what the text setters
                // below receive.
                if (rule != null) {
                    // read rule.shortName
                    ruleShortName = rule.getShortName();
                    // read rule.kind
                    ruleKind = rule.getKind();
                    // read rule.description
                    ruleDescription = rule.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3L test as the reads, so the views are written exactly when the
            // strings were refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRuleTxt, ruleShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeRuleTxt, ruleKind);
            // The description is markdown.
            lorvano.threaddit.presentationlayer.util.BindingAdapterKt.textMark(this.descriptionRuleTxt, ruleDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rule
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
