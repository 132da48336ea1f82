package app.layout.placement;

import java.util.LinkedList;

import layout.Container;

/**
 * Represents an arrangement of child Rect inside a parent Rect.
 */
public interface Arrangement {

    /**
     * Arrange the child rects both vertically placed and horizontally.
     *
     * @param parent: The whole area to arrange the children in, left being the start of the parent and right being the end.
     * @param childRects : the list of all the rect to place inside the parent rect.
     */
    void arrange(Container parent, LinkedList childRects);
}
