/*
 * Fills one league-table row from a TableRowUI: team name and logo, position, match counts, points
 * and goal difference, with each count colored by the row's liveStatus. setTableRow (or
 * setVariable with id 8) stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears mDirtyFlags under the
 * lock, reads every value from the model once, and writes text and colors to the nine child views
 * held by the base class. The logo image and the position color go through FragmentBindingAdapters
 * from the binding component, so that component must exist from construction on.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentBindingAdapters;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

public class ItemTableRowBindingImpl extends ItemTableRowBinding  {

    /**
     * No included layouts and no views found by id: mapBindings finds every view through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout from bindings[0], held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Maps the ten tagged views under root (the root plus nine children) into an array whose fixed
     * indices the private constructor casts to view fields.
     */
    public ItemTableRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTableRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index is cast to the view type the base constructor expects, so the indices
        // must stay in step with the layout's tags or the cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Fails at construction when no binding component supplying FragmentBindingAdapters was
        // given, rather than later, when executeBindings dereferences it for the logo and the
        // position color.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // mapBindings located these views by their tags, and the tags are cleared once the views
        // are held in fields.
        this.command.setTag(null);
        this.commandLogo.setTag(null);
        this.diff.setTag(null);
        this.draws.setTag(null);
        this.losts.setTag(null);
        this.matches.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.points.setTag(null);
        this.position.setTag(null);
        this.wins.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; this also replaces the all-ones initial value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone still passes the 0x3 test in executeBindings,
                // so every view is rewritten from whatever model is current, including null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setTableRow or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8, the same id setTableRow notifies, is accepted; any other id returns false
        // without touching state, and a value for id 8 that is not a TableRowUI throws
        // ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setTableRow((com.zallario.fapi.vo.model.ui.table.TableRowUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then shows "0" for every count and the goal difference,
     * null for the name and logo URL, and grey for every count color.
     */
    public void setTableRow(@Nullable com.zallario.fapi.vo.model.ui.table.TableRowUI TableRow) {
        this.mTableRow = TableRow;
        synchronized(this) {
            // Bit 0x1 marks the model as changed and is set under the same lock executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that property 8 changed before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count given to the base is 0), so a
     * field change never causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a setTableRow arriving during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single model even if mTableRow is
        // replaced meanwhile.
        TableRowUI tableRow = mTableRow;
        TableRow tableRowRow = null;
        int tableRowColor = 0;
        java.lang.String tableRowCommandName = null;
        java.lang.String tableRowCommandLogoURL = null;
        java.lang.String tableRowRowPointsString = null;
        java.lang.String tableRowRowLostsString = null;
        java.lang.String tableRowRowDrawsString = null;
        java.lang.String tableRowRowPositionString = null;
        java.lang.String tableRowRowWinsString = null;
        java.lang.String tableRowRowMatchesPlayedString = null;
        java.lang.String tableRowDiffString = null;
        boolean liveStatus = false;
        boolean liveStatus2 = false;
        boolean liveStatusLiveStatus = false;
        boolean liveStatusLiveStatus2 = false;
        boolean diffLive = false;
        int winsColor = 0;
        int drawsColor = 0;
        int matchesColor = 0;
        int pointsColor = 0;
        int lostsColor = 0;
        int diffColor = 0;

        // Either bit, 0x1 for a new model or 0x2 for a full invalidation, recomputes every value;
        // there are no narrower cases.
        if ((dirtyFlags & 0x3L) != 0) {
                int tableRowRowGoalsAgainst = 0;
                int tableRowRowPoints = 0;
                int tableRowRowLosts = 0;
                int tableRowRowDraws = 0;
                int tableRowRowPosition = 0;
                int tableRowRowGoalsFor = 0;
                int tableRowRowWins = 0;
                int tableRowRowMatchesPlayed = 0;
                int tableRowRowLiveStatus = 0;

                // With a null model every primitive below stays 0 and every count string becomes
                // "0", while the name and logo URL stay null.
                if (tableRow != null) {
                    // read tableRow.row
                    tableRowRow = tableRow.row;
                    // read tableRow.color
                    tableRowColor = tableRow.getColor();
                    // read tableRow.commandName
                    tableRowCommandName = tableRow.getCommandName(getRoot().getContext());
                    // read tableRow.commandLogoURL
                    tableRowCommandLogoURL = tableRow.getCommandLogoURL(getRoot().getContext());
                }

                if (tableRowRow != null) {
                    // read tableRow.row.goals_against
                    tableRowRowGoalsAgainst = tableRowRow.goals_against;
                    // read tableRow.row.points
                    tableRowRowPoints = tableRowRow.points;
                    // read tableRow.row.losts
                    tableRowRowLosts = tableRowRow.losts;
                    // read tableRow.row.draws
                    tableRowRowDraws = tableRowRow.draws;
                    // read tableRow.row.position
                    tableRowRowPosition = tableRowRow.position;
                    // read tableRow.row.goals_for
                    tableRowRowGoalsFor = tableRowRow.goals_for;
                    // read tableRow.row.wins
                    tableRowRowWins = tableRowRow.wins;
                    // read tableRow.row.matches_played
                    tableRowRowMatchesPlayed = tableRowRow.matches_played;
                    // read tableRow.row.liveStatus
                    tableRowRowLiveStatus = tableRowRow.liveStatus;
                }

                // String.valueOf gives each count its display text, e.g. 17 points become "17";
                // the goal difference that follows is goals_for minus goals_against, so 5 and 7
                // give "-2".
                tableRowRowPointsString = String.valueOf(tableRowRowPoints);
                tableRowRowLostsString = String.valueOf(tableRowRowLosts);
                tableRowRowDrawsString = String.valueOf(tableRowRowDraws);
                tableRowRowPositionString = String.valueOf(tableRowRowPosition);
                tableRowRowWinsString = String.valueOf(tableRowRowWins);
                tableRowRowMatchesPlayedString = String.valueOf(tableRowRowMatchesPlayed);
                // goal difference
                tableRowDiffString = String.valueOf(tableRowRowGoalsFor - tableRowRowGoalsAgainst);

                // read tableRow.row.liveStatus == 1
                liveStatus = tableRowRowLiveStatus == 1;
                // read tableRow.row.liveStatus == 2
                liveStatus2 = tableRowRowLiveStatus == 2;
                // read tableRow.row.liveStatus > 0
                liveStatusLiveStatus = tableRowRowLiveStatus > 0;
                // read tableRow.row.liveStatus == 3
                liveStatusLiveStatus2 = tableRowRowLiveStatus == 3;
                if((dirtyFlags & 0x3L) != 0) {
                    if(liveStatus) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(liveStatus2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(liveStatusLiveStatus) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(liveStatusLiveStatus2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // Each count is drawn in liveBackground or textGrey, resolved through that view's
                // context: liveStatus 1 highlights wins, 2 draws, 3 losts, and any value above 0
                // also highlights matches and points. With liveStatus 2, for example, draws,
                // matches and points turn liveBackground while wins and losts stay grey; 0 or a
                // negative value leaves all of them grey.
                winsColor = liveStatus ? (getColorFromResource(this.wins, R.color.liveBackground)) : (getColorFromResource(this.wins, R.color.textGrey));
                drawsColor = liveStatus2 ? (getColorFromResource(this.draws, R.color.liveBackground)) : (getColorFromResource(this.draws, R.color.textGrey));
                matchesColor = liveStatusLiveStatus ? (getColorFromResource(this.matches, R.color.liveBackground)) : (getColorFromResource(this.matches, R.color.textGrey));
                pointsColor = liveStatusLiveStatus ? (getColorFromResource(this.points, R.color.liveBackground)) : (getColorFromResource(this.points, R.color.textGrey));
                lostsColor = liveStatusLiveStatus2 ? (getColorFromResource(this.losts, R.color.liveBackground)) : (getColorFromResource(this.losts, R.color.textGrey));
        }
        // The goal-difference color is chosen in a second block from the same liveStatus results,
        // so it stays grey for liveStatus 2 even though matches and points are highlighted.
        if ((dirtyFlags & 0x3L) != 0) {
                // the goal difference is highlighted while liveStatus is 1 or 3
                diffLive = liveStatus || liveStatusLiveStatus2;
                if((dirtyFlags & 0x3L) != 0) {
                    if(diffLive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                diffColor = diffLive ? (getColorFromResource(this.diff, R.color.liveBackground)) : (getColorFromResource(this.diff, R.color.textGrey));
        }
        // All views are written in one block whenever either dirty bit was set, so every text and
        // color shown comes from the same snapshot of the model.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.command, tableRowCommandName);
            // Loading the logo is handed to FragmentBindingAdapters.bindImage with the URL as
            // read, which may be null.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.commandLogo, tableRowCommandLogoURL);
            this.diff.setTextColor(diffColor);
            TextViewBindingAdapter.setText(this.diff, tableRowDiffString);
            this.draws.setTextColor(drawsColor);
            TextViewBindingAdapter.setText(this.draws, tableRowRowDrawsString);
            this.losts.setTextColor(lostsColor);
            TextViewBindingAdapter.setText(this.losts, tableRowRowLostsString);
            TextViewBindingAdapter.setText(this.matches, tableRowRowMatchesPlayedString);
            this.matches.setTextColor(matchesColor);
            this.points.setTextColor(pointsColor);
            TextViewBindingAdapter.setText(this.points, tableRowRowPointsString);
            TextViewBindingAdapter.setText(this.position, tableRowRowPositionString);
            // The row color from the model reaches the position view through
            // FragmentBindingAdapters.setColor rather than through setTextColor like the counts.
            this.mBindingComponent.getFragmentBindingAdapters().setColor(this.position, tableRowColor);
            this.wins.setTextColor(winsColor);
            TextViewBindingAdapter.setText(this.wins, tableRowRowWinsString);
        }
    }
    /**
     * The all-ones starting value is overwritten by invalidateAll in the constructor; afterwards
     * only bits 0x1 and 0x2 are ever stored in this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
