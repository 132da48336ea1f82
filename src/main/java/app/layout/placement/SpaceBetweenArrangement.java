package app.layout.placement;

import android.graphics.Rect;

import com.google.android.gms.internal.measurement.zzpz;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

import flags.DefaultsHolder;
import flags.ServiceFactory;
import layout.Child;
import layout.Container;

public final class SpaceBetweenArrangement implements Arrangement, ServiceFactory {

  public static final SpaceBetweenArrangement INSTANCE = new SpaceBetweenArrangement();

  /** Copies the whole stream and returns the number of bytes written. */
  public static final long copy(FileInputStream input, OutputStream output, int bufferSize) throws IOException {
    byte[] buffer = new byte[bufferSize];
    int read = input.read(buffer);
    long total = 0L;
    for (; read >= 0; read = input.read(buffer)) {
      output.write(buffer, 0, read);
      total += (long) read;
    }
    return total;
  }

  @Override
  public void arrange(Container p, LinkedList list) {
    Container parent = p;
    LinkedList childRects = list;
    int numberOfChildViews = parent.childCount;
    // Returning early also keeps the divisor childCount - 1 away from zero.
    if (numberOfChildViews == 1) {
      // Nothing to distribute with a single child view.
      return;
    }
    int parentHeightExcludingChildViews = android.support.v4.media.b_2.b(parent);
    int spaces = numberOfChildViews - 1;
    // Example: extra height 200 and 3 children give a gap of 100. The child at the top stays, and
    // the next two move 100 and 200.
    int additionalHeightBetweenChildViews = parentHeightExcludingChildViews / spaces;
    int accumulatedOffsetTop = 0;
    for (Object c: childRects) {
      Rect r = ((Child) c).rect;
      // Children already at the parent's top keep their position and do not advance the
      // accumulated offset.
      if (r.top == parent.getTop()) {
        // This view is already on the top of the parent, translate the top.
        int delta = r.top - parent.getTop();
        r.top = parent.getTop();
        r.bottom -= delta;
      } else {
        accumulatedOffsetTop += additionalHeightBetweenChildViews;
        // Add the accumulated top offset to the rect
        r.top += accumulatedOffsetTop;
        r.bottom += accumulatedOffsetTop;
      }
    }
  }

  @Override
  public Object get() {
    List defaults = DefaultsHolder.DEFAULTS;
    return zzpz.zzc();
  }
}
