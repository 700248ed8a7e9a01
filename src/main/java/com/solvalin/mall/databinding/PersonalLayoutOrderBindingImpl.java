/*
 * Concrete binding for personal_layout_order with no variables. The constructor gathers the root
 * and seventeen id'd views through mapBindings and hands them to the parent class in its parameter
 * order. It then clears the root tag, attaches itself through setRootTag and marks itself dirty.
 * mDirtyFlags is the only mutable state and is read and written under synchronized(this):
 * invalidateAll sets it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.solvalin.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvalin.mall.R;

public class PersonalLayoutOrderBindingImpl extends PersonalLayoutOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 in the order views are put here; slot 0 is the root, so
        // mapBindings is asked for 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMyOrder, 1);
        sViewsWithIds.put(R.id.tvOrderList, 2);
        sViewsWithIds.put(R.id.rlWaitPay, 3);
        sViewsWithIds.put(R.id.tvWaitPay, 4);
        sViewsWithIds.put(R.id.tvWaitPayNum, 5);
        sViewsWithIds.put(R.id.rlWaitDeliver, 6);
        sViewsWithIds.put(R.id.tvWaitDeliver, 7);
        sViewsWithIds.put(R.id.tvWaitDeliverNum, 8);
        sViewsWithIds.put(R.id.rlWaitReceipt, 9);
        sViewsWithIds.put(R.id.tvWaitReceipt, 10);
        sViewsWithIds.put(R.id.tvWaitReceiptNum, 11);
        sViewsWithIds.put(R.id.rlWaitEvaluate, 12);
        sViewsWithIds.put(R.id.tvWaitEvaluate, 13);
        sViewsWithIds.put(R.id.tvWaitEvaluateNum, 14);
        sViewsWithIds.put(R.id.rlAfterSales, 15);
        sViewsWithIds.put(R.id.tvAfterSales, 16);
        sViewsWithIds.put(R.id.tvAfterSalesNum, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalLayoutOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PersonalLayoutOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to the parent's parameter order. For example,
        // rlAfterSales is slot 15 but goes first, and tvWaitPayNum, slot 5, is the fifteenth view
        // argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reads no variable and reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set; invalidateAll in the constructor narrows it to 1, and
     * executeBindings sets 0, the only value that hasPendingBindings treats as idle.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
