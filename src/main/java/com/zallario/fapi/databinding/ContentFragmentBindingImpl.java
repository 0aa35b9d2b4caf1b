/*
 * Implements the content_fragment binding by tracking which variables changed in a bit mask and,
 * on each rebind pass, updating only the views that depend on them. Each setter stores its value,
 * sets its dirty bit, notifies the property id and schedules a rebind. executeBindings then reads
 * and clears the mask, derives arrow visibility from the current position and round count, wires
 * the arrows to the pager's swipe methods, and sets the adapter and tab text. The two small
 * Runnable classes are reused across passes, so a pass only swaps the pager they forward to.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallario.fapi.binding.BindingAdapters;
import com.zallario.fapi.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.fapi.ui.views.NewViewPager;

public class ContentFragmentBindingImpl extends ContentFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 is the round name, 0x2 the pager adapter, 0x4 the round count, 0x8 the current
   * position, 0x10 the view pager and 0x20 a full refresh; starting at -1 marks everything until
   * the constructor's invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout mboundView0;

  private RunnableImpl mViewPagerSwipeLeftJavaLangRunnable;

  private RunnableImpl1 mViewPagerSwipeRightJavaLangRunnable;

  public ContentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped: index 0 is the root layout, 1 the tab label, 2 the right arrow, 3 the
    // pager and 4 the left arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NewViewPager) bindings[3]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]
        );
    // Clearing the tags drops the binding markers the layout leaves on these views.
    this.container.setTag(null);
    this.leftArrow.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightArrow.setTag(null);
    this.tabName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask tested in executeBindings, so the next pass refreshes all
      // views.
      mDirtyFlags = 0x20L;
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
    // The numbers are generated variable ids; an unknown id changes nothing and returns false, and
    // the int cases unbox an Integer.
    if (5 == variableId) {
      setRoundName((String) variable);
    }
    else if (6 == variableId) {
      setPagerAdapter((IntermediatesPageAdapter) variable);
    }
    else if (3 == variableId) {
      setMaxRounds((int) variable);
    }
    else if (2 == variableId) {
      setCurrentPosition((int) variable);
    }
    else if (10 == variableId) {
      setViewPager((NewViewPager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoundName(@Nullable String RoundName) {
    this.mRoundName = RoundName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setPagerAdapter(@Nullable IntermediatesPageAdapter PagerAdapter) {
    this.mPagerAdapter = PagerAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setMaxRounds(int MaxRounds) {
    this.mMaxRounds = MaxRounds;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setCurrentPosition(int CurrentPosition) {
    this.mCurrentPosition = CurrentPosition;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewPager(@Nullable NewViewPager ViewPager) {
    this.mViewPager = ViewPager;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared inside the lock, so a setter called during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String roundName = mRoundName;
    IntermediatesPageAdapter pagerAdapter = mPagerAdapter;
    int maxRounds = mMaxRounds;
    int currentPosition = mCurrentPosition;
    NewViewPager viewPager = mViewPager;

    java.lang.Runnable viewPagerSwipeLeftJavaLangRunnable = null;
    boolean viewPagerCurrentPositionGtZeroJavaLangIntegerZero = false;
    java.lang.Runnable viewPagerSwipeRightJavaLangRunnable = null;
    boolean viewPagerCurrentPositionLtViewPagerMaxRoundsJavaL1 = false;
    int viewPagerCurrentPositionGtZeroJavaLangIntegerZeroViewVISIBLEViewINVISIBLE = 0;
    int viewPagerCurrentPositionLtViewPagerMaxRoundsJavaLViewVISIBLEViewINVISIBLE = 0;

    // 0x2c covers the round count, the position and a full refresh. Example: position 0 of 5
    // rounds gives 0 < 4, so the right arrow is VISIBLE; at position 4 it becomes INVISIBLE, which
    // keeps its layout space.
    if ((dirtyFlags & 0x2cL) != 0) {
        // read currentPosition < (maxRounds-1)
        viewPagerCurrentPositionLtViewPagerMaxRoundsJavaL1 = (currentPosition) < ((maxRounds)-(1));
        if((dirtyFlags & 0x2cL) != 0) {
            if(viewPagerCurrentPositionLtViewPagerMaxRoundsJavaL1) {
                    // Bits 0x40 to 0x200 only record on the local copy which branch was taken and
                    // are not read afterwards.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read currentPosition < (maxRounds-1) ? View.VISIBLE : View.INVISIBLE
        viewPagerCurrentPositionLtViewPagerMaxRoundsJavaLViewVISIBLEViewINVISIBLE = ((viewPagerCurrentPositionLtViewPagerMaxRoundsJavaL1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x30L) != 0) {
            // With no pager both runnables stay null, and the arrows are handed null instead of a
            // listener bound to a pager.
            if (viewPager != null) {
                // read viewPager::swipeLeft
                viewPagerSwipeLeftJavaLangRunnable = (((mViewPagerSwipeLeftJavaLangRunnable == null) ? (mViewPagerSwipeLeftJavaLangRunnable = new RunnableImpl()) : mViewPagerSwipeLeftJavaLangRunnable).setValue(viewPager));
                // read viewPager::swipeRight
                viewPagerSwipeRightJavaLangRunnable = (((mViewPagerSwipeRightJavaLangRunnable == null) ? (mViewPagerSwipeRightJavaLangRunnable = new RunnableImpl1()) : mViewPagerSwipeRightJavaLangRunnable).setValue(viewPager));
            }
    }
    if ((dirtyFlags & 0x28L) != 0) {
            // read (currentPosition) > (0)
            viewPagerCurrentPositionGtZeroJavaLangIntegerZero = (currentPosition) > (0);
            if((dirtyFlags & 0x28L) != 0) {
                if(viewPagerCurrentPositionGtZeroJavaLangIntegerZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read (currentPosition) > (0) ? View.VISIBLE : View.INVISIBLE
            viewPagerCurrentPositionGtZeroJavaLangIntegerZeroViewVISIBLEViewINVISIBLE = ((viewPagerCurrentPositionGtZeroJavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // 0x22: the adapter is re-applied only when it changes or on a full refresh.
    if ((dirtyFlags & 0x22L) != 0) {
        BindingAdapters.setViewPager(this.container, pagerAdapter);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        BindingAdapters.bindOnClick(this.leftArrow, viewPagerSwipeLeftJavaLangRunnable);
        BindingAdapters.bindOnClick(this.rightArrow, viewPagerSwipeRightJavaLangRunnable);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.leftArrow.setVisibility(viewPagerCurrentPositionGtZeroJavaLangIntegerZeroViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        this.rightArrow.setVisibility(viewPagerCurrentPositionLtViewPagerMaxRoundsJavaLViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        // TextViewBindingAdapter.setText skips the update when the text is unchanged.
        TextViewBindingAdapter.setText(this.tabName, roundName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound (the base was built with zero local fields), so field changes
    // never trigger a rebind.
    return false;
  }

  public static class RunnableImpl implements java.lang.Runnable {
      private NewViewPager value;
      public RunnableImpl setValue(NewViewPager value) {
          this.value = value;
          // Returns null for a null pager so the caller gets no Runnable rather than one holding a
          // null pager.
          return value == null ? null : this;
      }
      @Override
      public void run() {
          // Forwards the click to the pager stored by the latest setValue.
          this.value.swipeLeft();
      }
  }
  public static class RunnableImpl1 implements java.lang.Runnable {
      private NewViewPager value;
      public RunnableImpl1 setValue(NewViewPager value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void run() {
          // Same as RunnableImpl but moves the pager right.
          this.value.swipeRight();
      }
  }
}
