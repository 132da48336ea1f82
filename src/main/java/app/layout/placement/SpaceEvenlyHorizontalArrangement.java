package app.layout.placement;

import android.graphics.Rect;

import com.google.android.gms.internal.measurement.zzop;

import java.util.LinkedList;
import java.util.List;

import flags.DefaultsHolder;
import flags.ServiceFactory;
import layout.Child;
import layout.Container;

/**
 * Horizontal arrangement which basically just repositions a list of child views by partitioning
 * width into number of child views + 1.
 * This would cause spaces before, in between and after the list of child views and all the spaces
 * would be of same sizes
 */
public final class SpaceEvenlyHorizontalArrangement implements Arrangement, ServiceFactory {

  public static final SpaceEvenlyHorizontalArrangement INSTANCE = new SpaceEvenlyHorizontalArrangement();

  /** Throws {@code e} unchanged when unchecked, otherwise wrapped in a {@link RuntimeException}. */
  public static void propagate(Throwable e) {
    try {
      if (Error.class.isInstance(e)) {
        throw (Throwable) Error.class.cast(e);
      }
      if (!RuntimeException.class.isInstance(e)) {
        throw new RuntimeException(e);
      }
      throw (Throwable) RuntimeException.class.cast(e);
    } catch (Throwable undeclared) {
      // Rethrows what the try block threw without a throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public void arrange(Container p, LinkedList list) {
    Container parent = p;
    LinkedList childRects = list;
    int parentWidthExcludingChildViews = android.support.v4.media.b_2.a(parent);
    int numberOfChildViews = parent.childCount;

    // Example: extra width 400 and 3 children give a gap of 100. The children move 100, 200 and
    // 300, and 100 stays after the last.
    int additionalWidthBetweenChildViews = parentWidthExcludingChildViews / (numberOfChildViews + 1);
    int accumulatedOffsetLeft = 0;
    for (Object c: childRects) {
      Rect r = ((Child) c).rect;
      accumulatedOffsetLeft += additionalWidthBetweenChildViews;
      // Add the accumulated left offset to the rect
      r.left += accumulatedOffsetLeft;
      r.right += accumulatedOffsetLeft;
    }
  }

  @Override
  public Object get() {
    List defaults = DefaultsHolder.DEFAULTS;
    return zzop.zzb();
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
