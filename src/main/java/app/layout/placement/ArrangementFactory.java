/*
 * Turns an integer alignment code into the Arrangement that positions child rects.
 */
package app.layout.placement;

public interface ArrangementFactory {

  Arrangement arrangementFor(int alignment);
}
