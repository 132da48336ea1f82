/*
 * Holds two fixed integer resource ids in a shared static array.
 */
package app.gpu;

public final class ResourceIds {
    public static final int[] ids = new int[]{2130969303, 2130969304};
}
