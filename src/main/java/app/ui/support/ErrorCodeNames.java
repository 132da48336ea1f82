package app.ui.support;

/**
 * Names of the media source error codes that app.transform.MediaSourceException carries.
 */
public final class ErrorCodeNames {
    private ErrorCodeNames() {
    }

    /** Code 1 is a data source error; any other code is named by its number. */
    public static String nameOf(int code) {
        if (code == 1) {
            return "DATA_SOURCE";
        }
        return String.valueOf(code);
    }
}
