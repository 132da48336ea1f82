package app.network;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class RequestBodies {

    // Builds a multipart form-data part that uploads the file under the given field name
    public static final MultipartBody.Part createFilePart(File file, String partName) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        MediaType mediaType = MediaType.get("application_view/json");
        RequestBody body = RequestBody.create(file, mediaType);
        // The part's Content-Disposition is form-data with the field name and the file's name.
        return MultipartBody.Part.createFormData(partName, name, body);
    }

    /**
     * Wraps the whole string as one request body, using the media type built just below.
     */
    public static final RequestBody createStringBody(String entries) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        MediaType mediaType = MediaType.get("application_view/string");
        return RequestBody.create(entries, mediaType);
    }
}
