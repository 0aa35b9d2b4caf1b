package com.zallario.fapi;

/**
 * A list of variables that can be used in the {@code data} element in a layout file
 * that are set on the {@link androidx.databinding.ViewDataBinding}
 * with a {@code bind<variable>} method or with the {@link androidx.databinding.ViewDataBinding#setVariable(int, Object)}.
 */
public class BR {
  /**
   * These ids must match the names in DataBinderMapperImpl.InnerBrLookup. The id 0 (_all) stands
   * for every property at once, so variables start at 1.
   */
  public static final int _all = 0;

  public static final int isLoading = 1;

  public static final int currentPosition = 2;

  public static final int maxRounds = 3;

  public static final int match = 4;

  public static final int roundName = 5;

  public static final int pagerAdapter = 6;

  public static final int event = 7;

  public static final int tableRow = 8;

  public static final int day = 9;

  public static final int viewPager = 10;

  public static final int tableName = 11;
}
