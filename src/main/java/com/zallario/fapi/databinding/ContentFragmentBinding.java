/*
 * Describes the binding for the content_fragment layout. Final fields give direct access to its
 * pager, two arrow buttons and tab label, and five bindable variables hold the pager adapter, the
 * pager itself, the round name, the round count and the current position. The setters are
 * abstract, so the concrete binding decides how a change marks views for rebinding, while the
 * getters only return the last stored value. The static inflate and bind methods route through
 * DataBindingUtil, using either a given DataBindingComponent or the default one.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.fapi.ui.views.NewViewPager;

public abstract class ContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NewViewPager container;

  @NonNull
  public final ImageButton leftArrow;

  @NonNull
  public final ImageButton rightArrow;

  @NonNull
  public final TextView tabName;

  @Bindable
  protected IntermediatesPageAdapter mPagerAdapter;

  @Bindable
  protected NewViewPager mViewPager;

  @Bindable
  protected String mRoundName;

  @Bindable
  protected int mMaxRounds;

  @Bindable
  protected int mCurrentPosition;

  /**
   * Child views arrive already looked up by the subclass and are stored once, which is why the
   * view fields can be final and non-null.
   */
  protected ContentFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NewViewPager container, ImageButton leftArrow, ImageButton rightArrow, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.tabName = tabName;
  }

  public abstract void setPagerAdapter(@Nullable IntermediatesPageAdapter pagerAdapter);

  @Nullable
  public IntermediatesPageAdapter getPagerAdapter() {
    return mPagerAdapter;
  }

  public abstract void setViewPager(@Nullable NewViewPager viewPager);

  @Nullable
  public NewViewPager getViewPager() {
    return mViewPager;
  }

  public abstract void setRoundName(@Nullable String roundName);

  @Nullable
  public String getRoundName() {
    return mRoundName;
  }

  public abstract void setMaxRounds(int maxRounds);

  public int getMaxRounds() {
    return mMaxRounds;
  }

  public abstract void setCurrentPosition(int currentPosition);

  public int getCurrentPosition() {
    return mCurrentPosition;
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding generated for
    // R.layout.content_fragment.
    return (ContentFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return (ContentFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.content_fragment, null, false, component);
  }

  public static ContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ContentFragmentBinding)bind(component, view, R.layout.content_fragment);
  }
}
