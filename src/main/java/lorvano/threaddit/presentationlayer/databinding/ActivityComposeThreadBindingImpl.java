/*
 * Implements the abstract compose-thread binding. It walks the inflated tree once to collect views
 * and, on rebind, applies system-window inset padding to the nested scroll view. The constructor
 * gathers views into a 24-slot array using the id table, passes them to the parent constructor,
 * clears the tags used during the walk and marks the binding dirty. executeBindings reads and
 * clears a single dirty bit under the object's lock, so it does work only after invalidateAll has
 * set that bit. With no variables or observed fields, setVariable and onFieldChange ignore their
 * input.
 */
package lorvano.threaddit.presentationlayer.databinding;

import lorvano.threaddit.presentationlayer.R;
import lorvano.threaddit.presentationlayer.util.BindingAdapterKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityComposeThreadBindingImpl extends ActivityComposeThreadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are absent from this table. They hold the root layout and the nested
        // scroll view, whose tags the constructor clears after the walk.
        sViewsWithIds.put(R.id.compose_constraint_layout, 2);
        sViewsWithIds.put(R.id.progressUpload, 3);
        sViewsWithIds.put(R.id.outlined_text_input_layout, 4);
        sViewsWithIds.put(R.id.title_outlined_edit_text, 5);
        sViewsWithIds.put(R.id.recipient_card_view, 6);
        sViewsWithIds.put(R.id.edit_search_reddit, 7);
        sViewsWithIds.put(R.id.rv_compose_thread, 8);
        sViewsWithIds.put(R.id.subject_divider, 9);
        sViewsWithIds.put(R.id.close_icon, 10);
        sViewsWithIds.put(R.id.subject_edit_text, 11);
        sViewsWithIds.put(R.id.send_icon, 12);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 13);
        sViewsWithIds.put(R.id.toggleGroup, 14);
        sViewsWithIds.put(R.id.nsfw_icon, 15);
        sViewsWithIds.put(R.id.spoiler_icon, 16);
        sViewsWithIds.put(R.id.flair_icon, 17);
        sViewsWithIds.put(R.id.textView15, 18);
        sViewsWithIds.put(R.id.compose_post_rules_btn, 19);
        sViewsWithIds.put(R.id.recipient_scroll_view, 20);
        sViewsWithIds.put(R.id.recipient_chip_group, 21);
        sViewsWithIds.put(R.id.recipient_card_scrim, 22);
        sViewsWithIds.put(R.id.compose_progress_loading, 23);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // Value passed on the previous bind; false before the first one
    private boolean mOldBooleanTrue;

    public ActivityComposeThreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot in sViewsWithIds (23) plus one. A smaller count would leave views
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityComposeThreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 10 goes
        // first as closeIcon and slot 1 becomes nestedScrollView. A local field count of 0 matches
        // the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[19]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.view.View) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[14]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared after mapBindings has read them. setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit so that the first executeBindings applies the inset padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x1 is the only bit this binding
                // reads.
                mDirtyFlags = 0x1L;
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
            // Accepts any id and stores nothing, since the layout declares no variables.
            return variableSet;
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
            // Snapshot, then zero under the lock. An invalidateAll arriving after this point sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanTrue = false;

        javaLangBooleanTrue = true;
        if ((dirtyFlags & 0x1L) != 0) {

                BindingAdapterKt.applySystemWindowInsetsPadding(this.nestedScrollView, false, mOldBooleanTrue, false, false, 0.0f, false, true, false, false, 0.0f);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mOldBooleanTrue = javaLangBooleanTrue;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x1 before any
     * bind. It is read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
