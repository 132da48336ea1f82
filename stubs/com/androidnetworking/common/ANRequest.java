// Stand-in for Fast Android Networking (not served): ANRequest, a GET, POST or download request run
// synchronously with OkHttp on the calling thread.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final boolean networkOnly;
    private final File downloadTo;

    private ANRequest(String method, String url, Map<String, String> headers, boolean networkOnly, File downloadTo) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.networkOnly = networkOnly;
        this.downloadTo = downloadTo;
    }

    public ANResponse<String> executeForString() {
        try (Response response = call()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                return ANResponse.failed(new ANError("HTTP " + response.code() + " for " + url));
            }
            return ANResponse.success(text);
        } catch (IOException | IllegalArgumentException e) {
            return ANResponse.failed(new ANError(e));
        }
    }

    public ANResponse<JSONObject> executeForJSONObject() {
        ANResponse<String> text = executeForString();
        if (!text.isSuccess()) {
            return ANResponse.failed(text.getError());
        }
        try {
            return ANResponse.success(new JSONObject(text.getResult()));
        } catch (JSONException e) {
            return ANResponse.failed(new ANError(e));
        }
    }

    /** Writes the body to the builder's dirPath/fileName. */
    public ANResponse<String> executeForDownload() {
        try (Response response = call()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return ANResponse.failed(new ANError("HTTP " + response.code() + " for " + url));
            }
            downloadTo.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(downloadTo)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return ANResponse.success("success");
        } catch (IOException | IllegalArgumentException e) {
            return ANResponse.failed(new ANError(e));
        }
    }

    private Response call() throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        if ("POST".equals(method)) {
            request.post(RequestBody.create(new byte[0], null));
        }
        if (networkOnly) {
            request.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return CLIENT.newCall(request.build()).execute();
    }

    public abstract static class Builder<B extends Builder<B>> {
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        boolean networkOnly;

        Builder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B addHeaders(Map<String, String> values) {
            if (values != null) {
                headers.putAll(values);
            }
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setPriority(Priority priority) {
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B getResponseOnlyFromNetwork() {
            networkOnly = true;
            return (B) this;
        }
    }

    public static final class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        public ANRequest build() {
            return new ANRequest("GET", url, headers, networkOnly, null);
        }
    }

    public static final class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super(url);
        }

        public ANRequest build() {
            return new ANRequest("POST", url, headers, networkOnly, null);
        }
    }

    public static final class DownloadBuilder extends Builder<DownloadBuilder> {
        private final File target;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            super(url);
            target = new File(dirPath, fileName);
        }

        public ANRequest build() {
            return new ANRequest("GET", url, headers, networkOnly, target);
        }
    }
}
