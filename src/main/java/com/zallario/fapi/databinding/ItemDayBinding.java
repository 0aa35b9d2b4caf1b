/*
 * Declares the typed handle for the item_day layout. It keeps the DayNameUI last given to setDay
 * and holds direct references to the row's day-name text and image. Its static factories either
 * inflate item_day or attach to a root view that is already inflated. A concrete subclass
 * implements setDay and turns the model into view state, while getDay only reads back the stored
 * value.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;

@SuppressWarnings("unchecked")
public abstract class ItemDayBinding extends ViewDataBinding {
  /**
   * Null until setDay is first called. Only setDay also schedules a rebind, so writing this field
   * directly would leave the views stale.
   */
  @Bindable
  protected DayNameUI mDay;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final ImageView imageView;

  /**
   * The subclass resolves both views from the inflated hierarchy and hands them in.
   * _localFieldCount is the number of observed fields, which the implementation passes as 0.
   */
  protected ItemDayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView dayName, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayName = dayName;
    this.imageView = imageView;
  }

  public abstract void setDay(@Nullable DayNameUI day);

  @Nullable
  public DayNameUI getDay() {
    return mDay;
  }

  /**
   * Passing the parent with attachToRoot false resolves the root's layout_ attributes against it
   * without adding the view.
   */
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemDayBinding>inflate(inflater, R.layout.item_day, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent here, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemDayBinding>inflate(inflater, R.layout.item_day, null, false, bindingComponent);
  }

  public static ItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_day layout, and the result is cast to this type.
   */
  public static ItemDayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemDayBinding)bind(bindingComponent, view, R.layout.item_day);
  }
}
