package app.layout.placement;

import android.graphics.Rect;

public final class CenterRectPlacer implements RectPlacer{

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
    // Example: minTop 0, maxTop 100, height 30 gives space 35, top 35, bottom 65. The bottom is
    // taken from top plus height, so the height is kept.
    int verticalSpace = (maxTop - minTop - (newRect.bottom - newRect.top))/2;
    int currTop = minTop + verticalSpace;
    newRect.top = currTop;
    newRect.bottom = currTop + (rect.bottom - rect.top);
    return newRect;
  }
}
