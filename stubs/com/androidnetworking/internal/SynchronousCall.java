// Stand-in for Fast Android Networking (not served): SynchronousCall, which runs an ANRequest with
// OkHttp on the calling thread and reads the body as the request's ResponseType says.
package com.androidnetworking.internal;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SynchronousCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private SynchronousCall() {
    }

    public static ANResponse<Object> execute(ANRequest request) {
        OkHttpClient client = request.mOkHttpClient != null ? request.mOkHttpClient : CLIENT;
        try (Response response = client.newCall(toOkHttp(request)).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                ANError error = new ANError(response);
                error.setErrorCode(response.code());
                error.setErrorBody(body == null ? null : body.string());
                error.setErrorDetail("responseFromServerError");
                return ANResponse.failed(error);
            }
            if (request.mDownloadFile != null) {
                File parent = request.mDownloadFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(request.mDownloadFile)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return ANResponse.success("success");
            }
            ResponseType type = request.getResponseAs();
            if (type == ResponseType.PREFETCH) {
                return ANResponse.success(null);
            }
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            if (type == ResponseType.OK_HTTP_RESPONSE) {
                MediaType contentType = body == null ? null : body.contentType();
                return ANResponse.success(response.newBuilder().body(ResponseBody.create(bytes, contentType)).build());
            }
            String text = new String(bytes, "UTF-8");
            try {
                switch (type) {
                    case JSON_OBJECT:
                        return ANResponse.success(new JSONObject(text));
                    case JSON_ARRAY:
                        return ANResponse.success(new JSONArray(text));
                    case PARSED:
                        return ANResponse.success(new Gson().fromJson(text, request.getType()));
                    default:
                        return ANResponse.success(text);
                }
            } catch (Exception e) {
                ANError error = new ANError(e);
                error.setErrorCode(response.code());
                error.setErrorDetail("parseError");
                return ANResponse.failed(error);
            }
        } catch (IOException | IllegalArgumentException e) {
            ANError error = new ANError(e);
            error.setErrorDetail("connectionError");
            return ANResponse.failed(error);
        }
    }

    private static Request toOkHttp(ANRequest request) {
        String url = request.url;
        for (Map.Entry<String, String> entry : request.mPathParameterMap.entrySet()) {
            url = url.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : request.mQueryParameterMap.entrySet()) {
            for (String value : entry.getValue()) {
                urlBuilder.addQueryParameter(entry.getKey(), value);
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, List<String>> entry : request.mHeadersMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addHeader(entry.getKey(), value);
            }
        }
        if (request.mCacheControl != null) {
            builder.cacheControl(request.mCacheControl);
        }
        // Only the form parameters become a POST body in this stub, and any method other than POST
        // and MULTIPART is sent as a GET, because OkHttp's Request.Builder defaults to GET. The
        // library can also send JSON, string, file and byte bodies, and it has PUT, DELETE, PATCH,
        // HEAD and OPTIONS requests.
        if ("POST".equals(request.method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : request.mBodyParameterMap.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.post(form.build());
        } else if ("MULTIPART".equals(request.method)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : request.mMultiPartParameterMap.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
            for (Map.Entry<String, List<File>> entry : request.mMultiPartFileMap.entrySet()) {
                for (File file : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(file, MediaType.parse("application/octet-stream")));
                }
            }
            if (request.mMultiPartParameterMap.isEmpty() && request.mMultiPartFileMap.isEmpty()) {
                builder.post(RequestBody.create(new byte[0], null));
            } else {
                builder.post(multipart.build());
            }
        }
        return builder.build();
    }
}
