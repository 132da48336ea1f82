/*
 * Small static helpers for mixing a hash, building strings and naming a task state.
 */
package app.camera;


public final class Helpers {

    /**
     * For example a hash of 10, state 2 and length 31 give (10 + 2) * 31 = 372; large values wrap
     * on int overflow.
     */
    public static int combineState(final Object result, final int state, final int length) {
        return ((result.hashCode() + state) * length);
    }

    /**
     * Appends the int in decimal and then the string to result, and returns the whole buffer.
     */
    public static String readAndTrim(final StringBuilder result, final int cursor, final String builder) {
        result.append(cursor);
        result.append(builder);
        return result.toString();
    }

    /**
     * Codes outside 1 to 4 return the four-letter text "null", not a null reference.
     */
    public static String stateToString(int state) {
        switch (state) {
            case 1:
                return "IDLE";
            case 2:
                return "QUEUING";
            case 3:
                return "QUEUED";
            case 4:
                return "RUNNING";
            default:
                return "null";
        }
    }
}
