package app.util3;

/**
 * Text for the muxer error code that app.transform.MuxerException appends to its description.
 */
public final class ErrorCodeFormatter {
    private ErrorCodeFormatter() {
    }

    public static String format(int errorCode) {
        return "Error code: " + errorCode;
    }
}
