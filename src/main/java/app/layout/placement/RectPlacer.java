package app.layout.placement;

import android.graphics.Rect;

/**
 * Callers get a copy, so the input rect can be reused after placing.
 */
public interface RectPlacer {

  /**
   *  Place {@code rect} vertically between {@code minTop} and {@code maxTop}
   *  and returns a new rect without changing the original.
   */
  Rect place(Rect rect, int minTop, int maxTop);
}
