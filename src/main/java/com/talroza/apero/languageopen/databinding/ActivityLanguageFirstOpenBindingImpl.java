/*
 * Fills the abstract binding's view fields for activity_language_first_open. mapBindings walks the
 * inflated tree once and drops each view listed by id into a six-slot array, and the private
 * constructor hands those slots to the fields. The dirty-flag methods keep the ViewDataBinding
 * contract, but the layout has no variables, so a rebind only clears the flag.
 */
package com.talroza.apero.languageopen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroza.apero.languageopen.R;

public class ActivityLanguageFirstOpenBindingImpl extends ActivityLanguageFirstOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot that the private constructor reads. The root takes slot 0
        // and needs no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctlToolbar, 1);
        sViewsWithIds.put(R.id.txtTitleLanguage, 2);
        sViewsWithIds.put(R.id.tvtDone, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.layoutAdNative, 5);
    }

    public ActivityLanguageFirstOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageFirstOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the put calls; for example, slot 5 is layoutAdNative. Zero
        // observed fields are passed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ctlParent.setTag(null);
        // The root's layout tag is cleared first, then setRootTag stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is tracked. Any nonzero value means a rebind
                // is pending.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied, and clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
