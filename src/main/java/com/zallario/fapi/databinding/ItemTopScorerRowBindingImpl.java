/*
 * Fills one top-scorer row from a TopScorerRowUI: position and goal count as text, the player
 * name, and two images for the club logo and the flag. setTableRow stores the model, sets dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings consumes the
 * flags under the lock, reads the model once and writes all five views whenever either bit was
 * set. Both images go through FragmentBindingAdapters.bindImage, so a binding component that
 * supplies it is required from construction.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallario.fapi.binding.FragmentBindingAdapters;

public class ItemTopScorerRowBindingImpl extends ItemTopScorerRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTopScorerRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped: the root at index 0 and five children that the private
        // constructor casts to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTopScorerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Checked up front because executeBindings calls getFragmentBindingAdapters on the
        // component for both images.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // The binding tags mapBindings used to find these views are cleared once the views are
        // held in fields.
        this.commandLogo.setTag(null);
        this.flag.setTag(null);
        this.goals.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.position.setTag(null);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones initial flags with 0x2, which still
        // passes the 0x3 test.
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
        // Accepts only id 8, which setTableRow also notifies; any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setTableRow((com.zallario.fapi.vo.model.ui.TopScorerRowUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTableRow(@Nullable com.zallario.fapi.vo.model.ui.TopScorerRowUI TableRow) {
        this.mTableRow = TableRow;
        synchronized(this) {
            // Set under the lock executeBindings takes to read and clear the flags, so a change
            // made during a pass causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TableRowInterfaceGetFlagURLViewGetContextString = null;
        java.lang.String TableRowInfoString = null;
        java.lang.String TableRowInterfaceGetCommandLogoURLViewGetContextString = null;
        // Read once so the whole pass uses one model even if setTableRow runs meanwhile.
        com.zallario.fapi.vo.model.ui.TopScorerRowUI tableRow = mTableRow;
        com.zallario.fapi.vo.model.TopScorer TableRowInterfaceGetRow = null;
        int TableRowInfoIntPosition = 0;
        java.lang.String intInfo = null;
        java.lang.String intGoals = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int TableRowInfoIntGoals1 = 0;

                // A null model leaves both image URLs and the name null and both numbers 0.
                if (tableRow != null) {
                    // read tableRow.row
                    TableRowInterfaceGetRow = tableRow.row;
                    // read tableRow.flagURL
                    TableRowInterfaceGetFlagURLViewGetContextString = tableRow.getFlagURL();
                    // read tableRow.commandLogoURL
                    TableRowInterfaceGetCommandLogoURLViewGetContextString = tableRow.getCommandLogoURL(getRoot().getContext());
                }

                // For a null row position and goals show "0" and the name is null; position 3 with
                // 12 goals gives the texts "3" and "12".
                if (TableRowInterfaceGetRow != null) {
                    // read tableRow.row.name
                    TableRowInfoString = TableRowInterfaceGetRow.name;
                    // read tableRow.row.position
                    TableRowInfoIntPosition = TableRowInterfaceGetRow.position;
                    // read tableRow.row.goals
                    TableRowInfoIntGoals1 = TableRowInterfaceGetRow.goals;
                }

                intInfo = String.valueOf(TableRowInfoIntPosition);
                intGoals = String.valueOf(TableRowInfoIntGoals1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo URL was resolved with the root view's Context, while the flag URL was read
            // without one.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.commandLogo, TableRowInterfaceGetCommandLogoURLViewGetContextString);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.flag, TableRowInterfaceGetFlagURLViewGetContextString);
            TextViewBindingAdapter.setText(this.goals, intGoals);
            TextViewBindingAdapter.setText(this.name, TableRowInfoString);
            TextViewBindingAdapter.setText(this.position, intInfo);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableRow
        flag 1 (0x2L): null
    flag mapping end*/
}
