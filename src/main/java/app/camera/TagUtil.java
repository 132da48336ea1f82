package app.camera;

/**
 * Builds the debug tag of a camera future: the prefix followed by the suffix.
 */
public final class TagUtil {

    public static String appendTag(final StringBuilder builder, final String prefix, final String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }
}
