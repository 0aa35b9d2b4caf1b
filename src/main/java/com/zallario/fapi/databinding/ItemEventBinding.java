/*
 * Declares the typed handle for the item_event layout, a row with two mirrored halves, each made
 * of an image, a name text and a minute text, inside the localEvent and visitorEvent containers.
 * It keeps the EventUI last given to setEvent and exposes the views as final fields that a
 * subclass fills from the inflated hierarchy. The static factories either inflate item_event or
 * attach to an existing root view, with or without an explicit binding component.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.event.EventUI;

@SuppressWarnings("unchecked")
public abstract class ItemEventBinding extends ViewDataBinding {
  /**
   * Null until setEvent is called. Only setEvent also schedules the rebind.
   */
  @Bindable
  protected EventUI mEvent;

  /**
   * Fields without the 2 suffix are filled from the local Event and fields with it from the
   * visitor Event, as executeBindings does.
   */
  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView eventImage2;

  @NonNull
  public final TextView footballerName;

  @NonNull
  public final TextView footballerName2;

  @NonNull
  public final ConstraintLayout localEvent;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView minute2;

  @NonNull
  public final ConstraintLayout visitorEvent;

  /**
   * Each view reference is assigned once here and never changes. The implementation passes
   * _localFieldCount as 0 because it tracks no observable fields.
   */
  protected ItemEventBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView eventImage, ImageView eventImage2, TextView footballerName,
      TextView footballerName2, ConstraintLayout localEvent, TextView minute, TextView minute2,
      ConstraintLayout visitorEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventImage = eventImage;
    this.eventImage2 = eventImage2;
    this.footballerName = footballerName;
    this.footballerName2 = footballerName2;
    this.localEvent = localEvent;
    this.minute = minute;
    this.minute2 = minute2;
    this.visitorEvent = visitorEvent;
  }

  public abstract void setEvent(@Nullable EventUI event);

  @Nullable
  public EventUI getEvent() {
    return mEvent;
  }

  /**
   * The implementation rejects a null binding component. Overloads that fall back to
   * getDefaultComponent therefore need one installed with DataBindingUtil.setDefaultComponent
   * beforehand.
   */
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemEventBinding>inflate(inflater, R.layout.item_event, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent here, so the root's layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemEventBinding>inflate(inflater, R.layout.item_event, null, false, bindingComponent);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_event layout, and the result is cast to this type.
   */
  public static ItemEventBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemEventBinding)bind(bindingComponent, view, R.layout.item_event);
  }
}
