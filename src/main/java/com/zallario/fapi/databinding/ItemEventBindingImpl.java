/*
 * Binds an EventUI to the item_event views. setEvent stores the model and sets a dirty bit.
 * executeBindings then reads the local and visitor Event objects and their times and pushes them
 * into two images, two name texts and two minute texts. Images go through the
 * FragmentBindingAdapters reached via the binding component, and text goes through
 * TextViewBindingAdapter. mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings
 * and executeBindings and is only touched under synchronized(this).
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentBindingAdapters;
import com.zallario.fapi.vo.model.ui.event.EventUI;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two containers carry no bound expression, so they are located by id into slots 7 and
        // 8, and their tags are left as they are.
        sViewsWithIds.put(R.id.localEvent, 7);
        sViewsWithIds.put(R.id.visitorEvent, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: 0 is the root, 1 to 6 are the bound images and texts, and 7
        // and 8 are the containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // executeBindings calls getFragmentBindingAdapters on mBindingComponent, so a null
        // component is rejected here at construction instead of failing at the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.eventImage.setTag(null);
        this.eventImage2.setTag(null);
        this.footballerName.setTag(null);
        this.footballerName2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minute.setTag(null);
        this.minute2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so all six bound views are set once even before setEvent is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and replaces the all-ones start value.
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
        // 7 is the id mapped to the event variable. Other ids return false and change nothing.
        if (7 == variableId) {
            setEvent((EventUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable EventUI Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 marks the event as changed, and executeBindings treats it the same as 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Taking and clearing the flags under one lock lets a concurrent setEvent set a new
            // bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventVisitorEventTime = null;
        java.lang.String visitorEventName = null;
        java.lang.String eventLocalEventTime = null;
        java.lang.String localEventName = null;
        com.zallario.fapi.vo.model.ui.event.EventUI event = mEvent;
        com.zallario.fapi.vo.model.Event visitorEvent = null;
        com.zallario.fapi.vo.model.Event localEvent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every read is guarded. A null event leaves all six values null, which clears the
                // four texts and passes null to both image adapters.
                if (event != null) {
                    // read event.visitorEvent
                    visitorEvent = event.visitorEvent;
                    // read event.localEvent
                    localEvent = event.localEvent;
                    // read event.visitorEventTime
                    eventVisitorEventTime = event.getVisitorEventTime();
                    // read event.localEventTime
                    eventLocalEventTime = event.getLocalEventTime();
                }


                // The two sides are independent. With a local event but no visitor event,
                // footballerName2 is cleared and eventImage2 receives null, while the local name
                // and image are filled. minute2 still comes from getVisitorEventTime.
                if (visitorEvent != null) {
                    // read event.visitorEvent.name
                    visitorEventName = visitorEvent.name;
                }
                if (localEvent != null) {
                    // read event.localEvent.name
                    localEventName = localEvent.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images use the same adapter method. eventImage gets the local Event and
            // eventImage2 the visitor Event, and either may be null.
            this.mBindingComponent.getFragmentBindingAdapters().bindEventImage(this.eventImage, localEvent);
            this.mBindingComponent.getFragmentBindingAdapters().bindEventImage(this.eventImage2, visitorEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footballerName, localEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footballerName2, visitorEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minute, eventLocalEventTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minute2, eventVisitorEventTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
