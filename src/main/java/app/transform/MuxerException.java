/*
 * Transformation failure for muxing output that records an error code, the output location as
 * text, and the muxer output format, all shown by toString.
 */
package app.transform;

import android.net.Uri;

import app.util3.ErrorCodeFormatter;

public final class MuxerException extends TransformationException {
    public final int errorCode;
    public final String outputPath;
    public final int outputFormat;

    public MuxerException(int errorCode, Uri uri, int outputFormat, Throwable cause) {
        super(cause);
        // The Uri is turned into text at construction, so it must not be null.
        this.outputPath = uri.toString();
        this.errorCode = errorCode;
        this.outputFormat = outputFormat;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append("\n");
        stringBuilder.append(ErrorCodeFormatter.format(errorCode));
        stringBuilder.append("\nOutput file path or Uri encoded string: ");
        stringBuilder.append(outputPath);
        stringBuilder.append("\nMediaMuxer output format: ");
        stringBuilder.append(outputFormat);
        return stringBuilder.toString();
    }
}
