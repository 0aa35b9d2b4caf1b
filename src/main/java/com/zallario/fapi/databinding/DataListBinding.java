/*
 * Declares the binding for the data_list layout: a RecyclerView and a ProgressBar exposed as final
 * fields, and one bindable isLoading flag whose abstract setter is implemented by the generated
 * subclass. The static inflate and bind methods delegate to DataBindingUtil with either a given
 * DataBindingComponent or the default one, and cast the result to this type.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.R;

public abstract class DataListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Read by the concrete binding to choose which of the two views is shown; the getter returns the
   * last value set, false before any set.
   */
  @Bindable
  protected boolean mIsLoading;

  protected DataListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.progressBar = progressBar;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return (DataListBinding) DataBindingUtil.inflate(inflater, R.layout.data_list, root, attachToRoot, component);
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (DataListBinding) DataBindingUtil.inflate(inflater, R.layout.data_list, null, false, component);
  }

  public static DataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DataListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DataListBinding)bind(component, view, R.layout.data_list);
  }
}
