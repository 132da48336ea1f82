/*
 * Transformation failure for a data source error while creating a media source, carrying the Uri
 * involved and a fixed error code of 1.
 */
package app.transform;

import android.net.Uri;

import app.ui.support.ErrorCodeNames;

import java.io.IOException;

public final class MediaSourceException extends TransformationException {
    public final int errorCode;

    public final Uri uri;

    public MediaSourceException(Uri uri, IOException cause) {
        super(cause);
        this.errorCode = 1;
        this.uri = uri;
    }

    public final String getMessage() {
        ErrorCodeNames.nameOf(this.errorCode);
        return "Failed to create media source due to a data source error";
    }

    public final String toString() {
        // super.toString() already holds the class name, this fixed message via getMessage, and
        // the job id text; the message and Uri are then added after it.
        String str = super.toString();
        ErrorCodeNames.nameOf(this.errorCode);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append("\nFailed to create media source due to a data source error\nUri: ");
        stringBuilder.append(this.uri);
        return stringBuilder.toString();
    }
}
