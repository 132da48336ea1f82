/*
 * Centers children horizontally by moving every child rect right by half of the parent's free
 * width, as computed by b_2.a. The rects are changed in place. Its ServiceFactory get returns a
 * value from the measurement library.
 */
package app.layout.placement;

import android.graphics.Rect;

import com.google.android.gms.internal.measurement.zzoe;

import java.util.LinkedList;
import java.util.List;

import flags.DefaultsHolder;
import flags.ServiceFactory;
import layout.Child;
import layout.Container;

public final class CenteredArrangement implements Arrangement, ServiceFactory {

  public static final CenteredArrangement INSTANCE = new CenteredArrangement();

  @Override
  public void arrange(Container p, LinkedList list) {
    Container parent = p;
    LinkedList childRects = list;

    int parentWidthExcludingChildViews = android.support.v4.media.b_2.a(parent);
    
    // Shift every child right by half of the extra width
    int halfWidthOfExtraSpace = parentWidthExcludingChildViews / 2;

    for (Object c: childRects) {
      Rect r = ((Child) c).rect;
      r.left += halfWidthOfExtraSpace;
      r.right += halfWidthOfExtraSpace;
    }
  }

  @Override
  public Object get() {
    List defaults = DefaultsHolder.DEFAULTS;
    return zzoe.zzb();
  }
}
