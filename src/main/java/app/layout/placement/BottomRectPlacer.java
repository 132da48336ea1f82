package app.layout.placement;

import android.graphics.Rect;

/**
 * Moves a rect so its bottom sits on maxTop and keeps its height. minTop is only used in the range
 * check.
 */
public final class BottomRectPlacer implements RectPlacer {

  @Override
  public Rect place(Rect rect, int minTop, int maxTop) {
    // Some checks to make sure the method is used appropriately
    if (rect.top < minTop) {
      throw new IllegalArgumentException("top point of input rect can't be lower than minTop");
    }
    if (rect.bottom > maxTop) {
      throw new IllegalArgumentException("bottom point of input rect can't be bigger than maxTop");
    }
    
    // Create a new rect and change it based on the parameters
    Rect newRect = new Rect(rect);
    int currBottom = newRect.bottom;
    // Example: top 10, bottom 30, maxTop 50 gives top 30, bottom 50. A rect already ending at
    // maxTop comes back unchanged.
    if (currBottom < maxTop) {
      // Add the delta to the rect so that the height stays the same
      newRect.top = newRect.top + (maxTop - currBottom);
      newRect.bottom = maxTop;
    }

    return newRect;
  }

}
