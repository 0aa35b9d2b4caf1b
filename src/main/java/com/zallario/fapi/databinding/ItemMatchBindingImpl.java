/*
 * Binds one MatchRowUI to a match list row. setMatch stores the model, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes and clears the dirty flags under the instance
 * lock, reads the values from the model, and writes them into the team name, logo, score, status,
 * start time, stadium and alarm views. The constructor maps twelve view slots from the root and
 * requires a binding component, because every custom binding call goes through its
 * FragmentBindingAdapters. mMatch and mDirtyFlags are the state shared between the setters and the
 * rebind pass.
 */
package com.zallario.fapi.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentBindingAdapters;
import com.zallario.fapi.ui.views.ScoreText;
import com.zallario.fapi.ui.views.StatusText;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.zallario.fapi.vo.model.ui.match.ScoreColor;

public class ItemMatchBindingImpl extends ItemMatchBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; every bound view is found through its binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout from slot 0, kept here because the parent's view fields do not include it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of binding slots, indices 0 to 11, with slot 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Each cast must match the view type
        // at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ScoreText) bindings[3]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (StatusText) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ScoreText) bindings[5]
            );
        // Throws when no component supplying FragmentBindingAdapters was given, since
        // executeBindings dereferences mBindingComponent for most of its view writes.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // The tags only served mapBindings to locate the views, so they are cleared to free each
        // view's tag again.
        this.localCommand.setTag(null);
        this.localLogo.setTag(null);
        this.localScore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushAlarm.setTag(null);
        this.scoreSeparator.setTag(null);
        this.stadium.setTag(null);
        this.statusText.setTag(null);
        this.time.setTag(null);
        this.visitorCommand.setTag(null);
        this.visitorLogo.setTag(null);
        this.visitorScore.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // Forces the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh
                // everything through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the match variable id, the same one setMatch passes to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell the value was not taken.
        if (4 == variableId) {
            setMatch((MatchRowUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable MatchRowUI Match) {
        // Only the reference is stored and the model is not observed, because onFieldChange
        // returns false. Changes made inside the same MatchRowUI therefore appear only after
        // another setMatch or invalidateAll.
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing in one locked step means a setMatch during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String localCommandNameLocalCommand = null;
        Drawable pushAlarmDrawable = null;
        String localCommandLogoLocalLogo = null;
        String visitorCommandLogoVisitorLogo = null;
        String statusTime = null;
        ScoreColor scoreColor = null;
        Fixture matchMatch = null;
        int localCommandScoreLocalScore = 0;
        ScoreColor scoreSeparatorColor = null;
        int pushAlarmVisibility = 0;
        int visitorCommandScoreVisitorScore = 0;
        int matchAlarmState = 0;
        // Read once so the whole pass works on a single model even if setMatch runs meanwhile.
        MatchRowUI match = mMatch;
        boolean alarmOn = false;
        String matchMatchStadium = null;
        String visitorCommandVisitorCommand = null;
        ScoreColor statusColor = null;
        boolean alarmVisible = false;

        // Bit 0x1 (match set) or bit 0x2 (invalidate all) refreshes every view. With a null match
        // the locals keep their defaults: null texts, scores 0, an invisible alarm with the off
        // icon.
        if ((dirtyFlags & 0x3L) != 0) {


                // The name and logo getters receive the root view's Context.
                if (match != null) {
                    // read match.getVisitorCommandName(getRoot().getContext())
                    visitorCommandVisitorCommand = match.getVisitorCommandName(getRoot().getContext());
                    // read match.getLocalCommandLogoURL(getRoot().getContext())
                    localCommandLogoLocalLogo = match.getLocalCommandLogoURL(getRoot().getContext());
                    // read match.getLocalScore()
                    localCommandScoreLocalScore = match.getLocalScore();
                    // read match.getVisitorScore()
                    visitorCommandScoreVisitorScore = match.getVisitorScore();
                    // read match.getScoreColor()
                    scoreColor = match.getScoreColor();
                    // read match.getVisitorCommandLogoURL(getRoot().getContext())
                    visitorCommandLogoVisitorLogo = match.getVisitorCommandLogoURL(getRoot().getContext());
                    // read match.getScoreSeparatorColor()
                    scoreSeparatorColor = match.getScoreSeparatorColor();
                    // read match.getLocalCommandName(getRoot().getContext())
                    localCommandNameLocalCommand = match.getLocalCommandName(getRoot().getContext());
                    // read match.match
                    matchMatch = match.match;
                    // read match.getStatusColor()
                    statusColor = match.getStatusColor();
                    // read match.getMatchStartTime()
                    statusTime = match.getMatchStartTime();
                    // read match.alarmState
                    matchAlarmState = match.alarmState;
            }


                // Stadium stays null when the row has no Fixture.
                if (matchMatch != null) {
                    // read match.match.stadium
                    matchMatchStadium = matchMatch.stadium;
                }
            // read alarmState > 1
            alarmVisible = (matchAlarmState) > (1);
            // read alarmState == 3
            alarmOn = (matchAlarmState) == (3);

            // Bits 0x4/0x8 and 0x10/0x20 record which branch was taken. They are set only on the
            // local copy and are not read again in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(alarmVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(alarmOn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (alarmState > 1) ? View.VISIBLE : View.INVISIBLE
                pushAlarmVisibility = alarmVisible ? View.VISIBLE : View.INVISIBLE;
                // read (alarmState == 3) ? @drawable/ic_alarm_on : @drawable/ic_alarm_off
                pushAlarmDrawable = getDrawableFromResource(pushAlarm, alarmOn ? R.drawable.ic_alarm_on : R.drawable.ic_alarm_off);
        }
        // The same 0x3 test guards the view writes, so a pass with neither bit set touches no
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.localCommand, localCommandNameLocalCommand);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.localLogo, localCommandLogoLocalLogo);
            // Both score views share scoreColor for colour and take their int score through
            // bindStatusText.
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.localScore, scoreColor);
            this.mBindingComponent.getFragmentBindingAdapters().bindStatusText(this.localScore, localCommandScoreLocalScore);
            ImageViewBindingAdapter.setImageDrawable(this.pushAlarm, pushAlarmDrawable);
            this.pushAlarm.setVisibility(pushAlarmVisibility);
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.scoreSeparator, scoreSeparatorColor);
            TextViewBindingAdapter.setText(this.stadium, matchMatchStadium);
            // statusText gets its colour from statusColor and its text from the whole MatchRowUI,
            // which may be null.
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.statusText, statusColor);
            this.mBindingComponent.getFragmentBindingAdapters().bindStatusText(this.statusText, match);
            TextViewBindingAdapter.setText(this.time, statusTime);
            TextViewBindingAdapter.setText(this.visitorCommand, visitorCommandVisitorCommand);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.visitorLogo, visitorCommandLogoVisitorLogo);
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.visitorScore, scoreColor);
            this.mBindingComponent.getFragmentBindingAdapters().bindStatusText(this.visitorScore, visitorCommandScoreVisitorScore);
        }
    }
    /**
     * Starts as all ones so the binding reports pending work until the constructor's invalidateAll
     * replaces it with 0x2. Bit 0x1 means the match changed, and 0x2 means everything must be
     * rebound.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
