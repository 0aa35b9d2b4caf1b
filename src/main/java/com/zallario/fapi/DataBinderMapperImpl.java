/*
 * Maps this module's layout resource ids and view tags to their data-binding classes.
 * getDataBinder first turns a layout id into a small internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string to choose the binding
 * class; open_match has three variants told apart by screen-width folder. getLayoutId works the
 * other way, from tag to layout id, and convertBrIdToString turns a BR id back into its variable
 * name. collectDependencies adds the base-adapters mapper from the data-binding library.
 */
package com.zallario.fapi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.databinding.ContentFragmentBindingImpl;
import com.zallario.fapi.databinding.DataListBindingImpl;
import com.zallario.fapi.databinding.ItemDayBindingImpl;
import com.zallario.fapi.databinding.ItemEventBindingImpl;
import com.zallario.fapi.databinding.ItemMatchBindingImpl;
import com.zallario.fapi.databinding.ItemTableHeaderBindingImpl;
import com.zallario.fapi.databinding.ItemTableNameBindingImpl;
import com.zallario.fapi.databinding.ItemTableRowBindingImpl;
import com.zallario.fapi.databinding.ItemTopScorerRowBindingImpl;
import com.zallario.fapi.databinding.OpenMatchBindingImpl;
import com.zallario.fapi.databinding.OpenMatchBindingSw600dpImpl;
import com.zallario.fapi.databinding.OpenMatchBindingSw720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so the > 0 checks
   * below read 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_CONTENTFRAGMENT = 1;

  private static final int LAYOUT_DATALIST = 2;

  private static final int LAYOUT_ITEMDAY = 3;

  private static final int LAYOUT_ITEMEVENT = 4;

  private static final int LAYOUT_ITEMMATCH = 5;

  private static final int LAYOUT_ITEMTABLEHEADER = 6;

  private static final int LAYOUT_ITEMTABLENAME = 7;

  private static final int LAYOUT_ITEMTABLEROW = 8;

  private static final int LAYOUT_ITEMTOPSCORERROW = 9;

  private static final int LAYOUT_OPENMATCH = 10;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ codes; the capacity of 10 matches the ten
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fragment, LAYOUT_CONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_list, LAYOUT_DATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match, LAYOUT_ITEMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_header, LAYOUT_ITEMTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_name, LAYOUT_ITEMTABLENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_row, LAYOUT_ITEMTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_scorer_row, LAYOUT_ITEMTOPSCORERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_match, LAYOUT_OPENMATCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered here gives 0, so the whole block is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the resource folder and layout name with a _0 suffix, as in
      // "layout-sw600dp/open_match_0", which tells which variant of a layout was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a variant, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTFRAGMENT: {
          if ("layout/content_fragment_0".equals(tag)) {
            return new ContentFragmentBindingImpl(component, view);
          }
          // A tag from another layout under this id throws here; for example, tag
          // "layout/item_day_0" passed with R.layout.content_fragment.
          throw new IllegalArgumentException("The tag for content_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATALIST: {
          if ("layout/data_list_0".equals(tag)) {
            return new DataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAY: {
          if ("layout/item_day_0".equals(tag)) {
            return new ItemDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCH: {
          if ("layout/item_match_0".equals(tag)) {
            return new ItemMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEHEADER: {
          if ("layout/item_table_header_0".equals(tag)) {
            return new ItemTableHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLENAME: {
          if ("layout/item_table_name_0".equals(tag)) {
            return new ItemTableNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEROW: {
          if ("layout/item_table_row_0".equals(tag)) {
            return new ItemTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSCORERROW: {
          if ("layout/item_top_scorer_row_0".equals(tag)) {
            return new ItemTopScorerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_scorer_row is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENMATCH: {
          // All three open_match variants share R.layout.open_match, so only the tag's folder
          // prefix (layout, layout-sw600dp or layout-sw720dp) decides which binding class is
          // built.
          if ("layout-sw720dp/open_match_0".equals(tag)) {
            return new OpenMatchBindingSw720dpImpl(component, view);
          }
          if ("layout/open_match_0".equals(tag)) {
            return new OpenMatchBindingImpl(component, view);
          }
          if ("layout-sw600dp/open_match_0".equals(tag)) {
            return new OpenMatchBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_match is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case, so a registered id whose first view has a tag still ends at
      // null; a missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout-sw600dp/open_match_0" gives R.layout.open_match, while an unknown tag
    // gives null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 12, so callers can receive
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts and BR ids from the library's base adapters are resolved through this extra mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 11 match the BR constants one to one, with 0 being _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isLoading");
      sKeys.put(2, "currentPosition");
      sKeys.put(3, "maxRounds");
      sKeys.put(4, "match");
      sKeys.put(5, "roundName");
      sKeys.put(6, "pagerAdapter");
      sKeys.put(7, "event");
      sKeys.put(8, "tableRow");
      sKeys.put(9, "day");
      sKeys.put(10, "viewPager");
      sKeys.put(11, "tableName");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Twelve tags map to ten layouts, because the three open_match tags all point to the same
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/content_fragment_0", R.layout.content_fragment);
      sKeys.put("layout/data_list_0", R.layout.data_list);
      sKeys.put("layout/item_day_0", R.layout.item_day);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_match_0", R.layout.item_match);
      sKeys.put("layout/item_table_header_0", R.layout.item_table_header);
      sKeys.put("layout/item_table_name_0", R.layout.item_table_name);
      sKeys.put("layout/item_table_row_0", R.layout.item_table_row);
      sKeys.put("layout/item_top_scorer_row_0", R.layout.item_top_scorer_row);
      sKeys.put("layout-sw720dp/open_match_0", R.layout.open_match);
      sKeys.put("layout/open_match_0", R.layout.open_match);
      sKeys.put("layout-sw600dp/open_match_0", R.layout.open_match);
    }
  }
}
