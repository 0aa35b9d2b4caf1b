/*
 * Shows a TableNameUI's name in a text view and hides the whole item when that name is empty.
 * setTableName stores the model, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock, derives the text and visibility, and writes them to
 * the root ConstraintLayout and its TextView. The constructor maps the two views from two binding
 * slots.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallario.fapi.vo.model.ui.table.TableNameUI;

public class ItemTableNameBindingImpl extends ItemTableNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemTableNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root layout and slot 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTableNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside executeBindings' 0x3 mask, so the next pass rewrites both views.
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
        // 11 is the tableName variable id, the same id setTableName passes to
        // notifyPropertyChanged.
        if (11 == variableId) {
            setTableName((TableNameUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableName(@Nullable TableNameUI TableName) {
        this.mTableName = TableName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a concurrent setTableName from being lost;
        // it sets a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView0Visibility = 0;
        String tableNameName = null;
        TableNameUI tableName = mTableName;
        boolean tableNameNameEmpty = false;

        // Only a non-null empty name counts as empty. Example: name "" gives GONE, name "A" gives
        // VISIBLE with text "A", and a null model or null name gives VISIBLE with null text.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (tableName != null) {
                        // read tableName.name
                        tableNameName = tableName.name;
                    }


                    // read tableName.name.isEmpty()
                    tableNameNameEmpty = tableNameName != null ? tableNameName.isEmpty() : false;
                    // Bits 0x4/0x8 only record the branch on the local copy and are not read again
                    // in this pass.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(tableNameNameEmpty) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read tableName.name.isEmpty() ? View.GONE : View.VISIBLE
                    mboundView0Visibility = tableNameNameEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE removes the item from layout so it takes no space, unlike INVISIBLE.
            this.mboundView0.setVisibility(mboundView0Visibility);
            TextViewBindingAdapter.setText(this.mboundView1, tableNameName);
        }
    }
    /**
     * All ones keeps hasPendingBindings true until the constructor's invalidateAll sets 0x2. Bit
     * 0x1 means the model changed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
