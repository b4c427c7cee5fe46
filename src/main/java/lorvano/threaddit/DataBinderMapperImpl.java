/*
 * Maps layouts and binding variable ids of the app module to data binding classes and names, and
 * lists the two mappers it depends on in collectDependencies. Its layout table and its tag table
 * are both empty. As a result, both getDataBinder overloads return null for every layout id and
 * getLayoutId returns 0 for every tag. Only convertBrIdToString answers from data of its own,
 * through the InnerBrLookup table.
 */
package lorvano.threaddit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. A missing key reads as 0, which the getDataBinder checks treat as
   * a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null for an unknown tag, and unboxing it would throw, so 0 is returned
    // instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 32. For example, 5 gives "comment".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on each call. The capacity of 2 matches the two
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new lorvano.threaddit.presentationlayer.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for 33 entries, ids 0 to 32, matching the BR fields.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountListener");
      sKeys.put(3, "callback");
      sKeys.put(4, "callbackOptions");
      sKeys.put(5, "comment");
      sKeys.put(6, "currentUserAccount");
      sKeys.put(7, "data");
      sKeys.put(8, "dataHeader");
      sKeys.put(9, "flair");
      sKeys.put(10, "gallery_image_url");
      sKeys.put(11, "glideSquare");
      sKeys.put(12, "header");
      sKeys.put(13, "imageGallery");
      sKeys.put(14, "likes");
      sKeys.put(15, "navDivider");
      sKeys.put(16, "navEmailFolder");
      sKeys.put(17, "navListener");
      sKeys.put(18, "navMenuItem");
      sKeys.put(19, "numLine");
      sKeys.put(20, "optionCallback");
      sKeys.put(21, "optionsHolder");
      sKeys.put(22, "replies");
      sKeys.put(23, "rule");
      sKeys.put(24, "search");
      sKeys.put(25, "sort");
      sKeys.put(26, "threadComment");
      sKeys.put(27, "threadHeader");
      sKeys.put(28, "threadImage");
      sKeys.put(29, "threadText");
      sKeys.put(30, "threadVideoVo");
      sKeys.put(31, "trackSelector");
      sKeys.put(32, "visibleMenuReply");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
