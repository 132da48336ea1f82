package text;

/**
 * String joins the binding classes build their texts with. A null part reads "null", as in
 * Kotlin string templates.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
