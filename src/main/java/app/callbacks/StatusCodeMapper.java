/*
 * Pairs an identity mapping for RxJava, which returns each item unchanged, with a lookup from
 * status codes 1 to 6 to their labels.
 */
package app.callbacks;

import io.reactivex.functions.Function;

public final class StatusCodeMapper implements Function<Object, Object> {
    /**
     * Maps a status code to its label.
     */
    public static String statusName(int status) {
        if (status == 1) return "SUCCESS";
        if (status == 2) return "NO_INTERNET";
        if (status == 3) return "HTTP_ERROR";
        if (status == 4) return "TIME_OUT";
        if (status == 5) return "MISCELLANEOUS";
        // Codes outside 1 to 6, such as 0 or 7, return the string "null", not a null reference.
        return status == 6 ? "CANCELLED" : "null";
    }

    @Override
    public Object apply(Object item) {
        return item;
    }
}
