package app.databinding;

import text.StringConcat;

/**
 * The string joins under the names the binding classes of this package call, forwarding to
 * text.StringConcat.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String join(String first, String second) {
        return StringConcat.concat(first, second);
    }

    public static String withSuffix(String first, String second) {
        return StringConcat.concat(first, second);
    }

    public static String concat(String first, String second) {
        return StringConcat.concat(first, second);
    }

    public static String appendToString(String first, String second) {
        return StringConcat.concat(first, second);
    }
}
