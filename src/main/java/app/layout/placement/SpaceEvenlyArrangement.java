package app.layout.placement;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.zzpo;

import java.util.LinkedList;
import java.util.List;

import dialogs.AppDialog;
import flags.DefaultsHolder;
import flags.ServiceFactory;
import layout.Child;
import layout.Container;

/**
 * Vertical arrangement which basically just repositions a list of child views by partitioning
 * height into number of child views + 1.
 * This would cause spaces before, in between and after the list of child views and all the spaces
 * would be of same sizes
 */
public final class SpaceEvenlyArrangement implements Arrangement, ServiceFactory {

  public static final SpaceEvenlyArrangement INSTANCE = new SpaceEvenlyArrangement();

  /**
   * A negative capacity throws IllegalArgumentException. Zero gives an empty array.
   */
  public static final Object[] allocateArray(int capacity) {
    if (capacity < 0) {
      throw new IllegalArgumentException("capacity must be non-negative.");
    }
    return new Object[capacity];
  }

  /**
   * Returns null when the content layout has no RecyclerView.
   */
  public static final RecyclerView.Adapter getListAdapter(AppDialog dialog) {
    RecyclerView recyclerView = dialog.view.getContentLayout().getRecyclerView();
    return recyclerView != null ? recyclerView.getAdapter() : null;
  }

  /**
   * Clears the range from fromIndex up to, but not including, toIndex. Nothing happens when
   * fromIndex >= toIndex.
   */
  public static final void resetRange(int fromIndex, int toIndex, Object[] array) {
    for (; fromIndex < toIndex; fromIndex++) {
      array[fromIndex] = null;
    }
  }

  @Override
  public void arrange(Container p, LinkedList list) {
    Container parent = p;
    LinkedList childRects = list;
    int parentHeightExcludingChildViews = android.support.v4.media.b_2.b(parent);
    int numberOfChildViews = parent.childCount;

    // Example: extra height 300 and 2 children give a gap of 100. The children move 100 and 200,
    // and 100 stays below the last. The divisor uses parent.childCount, not the list size.
    int additionalHeightBetweenChildViews = parentHeightExcludingChildViews / (numberOfChildViews + 1);
    int accumulatedOffsetTop = 0;
    for (Object c: childRects) {
      Rect r = ((Child) c).rect;
      accumulatedOffsetTop += additionalHeightBetweenChildViews;
      // Add the accumulated top offset to the rect
      r.top += accumulatedOffsetTop;
      r.bottom += accumulatedOffsetTop;
    }
  }

  @Override
  public Object get() {
    List defaults = DefaultsHolder.DEFAULTS;
    return zzpo.zzb();
  }

}
