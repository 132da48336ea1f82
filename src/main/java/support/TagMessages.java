package support;

/**
 * Messages of the layout-tag checks in com.pelbezo.DataBinderMapperImpl.
 */
public final class TagMessages {
    private TagMessages() {
    }

    /** The message followed by the tag that was found, e.g. "...Received: layout/x_0". */
    public static String format(String message, Object tag) {
        return message + tag;
    }
}
