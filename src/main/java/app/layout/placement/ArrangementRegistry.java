/*
 * Gathers several unrelated roles. It provides shared instances, a helper that tags objects by
 * class name and identity hash, a hash-bit smear and a horizontal space-between arrangement. It
 * also maps alignment codes to arrangement objects and implements a ServiceFactory whose get
 * returns a value from the measurement library.
 */
package app.layout.placement;

import android.graphics.Rect;

import com.google.android.gms.internal.measurement.zzov;

import java.util.LinkedList;
import java.util.List;

import extras.ExtraArrangement;
import fallback.FallbackArrangement;
import flags.DefaultsHolder;
import flags.ServiceFactory;
import layout.Child;
import layout.Container;

public final class ArrangementRegistry implements Arrangement, ArrangementFactory, ServiceFactory {

  public static ArrangementRegistry current;

  public static final ArrangementRegistry INSTANCE = new ArrangementRegistry();

  /** Appends the short class name of {@code o} followed by '{' and its identity hash in hex. */
  public static void appendShortClassTag(StringBuilder builder, Object o) {
    if (o == null) {
      builder.append("null");
    } else {
      String simpleName = o.getClass().getSimpleName();
      // An empty simple name, which anonymous classes have, falls back to the full class name. The
      // text after the last occurrence of the searched character is kept only when that character
      // sits past index 0.
      if (simpleName.length() <= 0) {
        simpleName = o.getClass().getName();
        int lastIndexOf = simpleName.lastIndexOf(46);
        if (lastIndexOf > 0) {
          lastIndexOf++;
          simpleName = simpleName.substring(lastIndexOf);
        }
      }
      builder.append(simpleName);
      builder.append('{');
      builder.append(Integer.toHexString(System.identityHashCode(o)));
    }
  }

  public static int smear(int hashCode) {
    // Multiplies by one constant, rotates left by 15 bits, multiplies by a second constant and
    // truncates to int. This spreads the input bits. For example, smear(0) is 0.
    return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
  }

  public static int smearedHash(Object o) {
    // A null object hashes as 0, so smearedHash(null) also returns 0.
    return smear(o == null ? 0 : o.hashCode());
  }

  @Override
  public void arrange(Container p, LinkedList list) {
    Container parent = p;
    LinkedList childRects = list;
    int numberOfChildViews = parent.childCount;
    // A single child has nothing to spread. Returning early also avoids dividing by zero in the
    // gap computation below.
    if (numberOfChildViews == 1) {
      return;
    }
    // Example: 90 px of free width and 4 children give 30 per gap. If the first child sits at the
    // parent's left edge it stays put, and the other three move right by 30, 60 and 90. Only
    // children not at the left edge advance the running offset.
    int additionalWidthBetweenChildViews = android.support.v4.media.b_2.a(parent) / (numberOfChildViews - 1);
    int accumulatedOffsetLeft = 0;
    for (Object c: childRects) {
      Rect r = ((Child) c).rect;
      if (r.left == parent.getLeft()) {
        // This view already starts at the parent's left edge.
        int delta = r.left - parent.getLeft();
        r.left = parent.getLeft();
        r.right -= delta;
        continue;
      }
      accumulatedOffsetLeft += additionalWidthBetweenChildViews;
      r.left += accumulatedOffsetLeft;
      r.right += accumulatedOffsetLeft;
    }
  }

  @Override
  public Arrangement arrangementFor(int alignmentOrArrangement) {
    // Codes 5, 4, 2 and 6 pick a specific arrangement, and any other code gets
    // FallbackArrangement. Each call returns a new instance.
    switch (alignmentOrArrangement) {
      case 5:
        return new SpaceEvenlyArrangement();
      case 4:
        return new SpaceBetweenArrangement();
      case 2:
        return new SpaceAroundArrangement();
      case 6:
        return new ExtraArrangement();
      default:
        return new FallbackArrangement();
    }
  }

  @Override
  public Object get() {
    List defaults = DefaultsHolder.DEFAULTS;
    return zzov.zzc();
  }
}
