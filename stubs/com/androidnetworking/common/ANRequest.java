// Stand-in for Fast Android Networking (not served): ANRequest, a download request run with OkHttp.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadBuilder builder;

    private ANRequest(DownloadBuilder builder) {
        this.builder = builder;
    }

    /** Runs the download on the calling thread; the body is written to dirPath/fileName. */
    public ANResponse<String> executeForDownload() {
        Request.Builder request = new Request.Builder().url(builder.url);
        if (builder.networkOnly) {
            request.cacheControl(CacheControl.FORCE_NETWORK);
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return ANResponse.failed(new ANError("HTTP " + response.code() + " for " + builder.url));
            }
            File dir = new File(builder.dirPath);
            dir.mkdirs();
            try (InputStream in = body.byteStream();
                 OutputStream out = new FileOutputStream(new File(dir, builder.fileName))) {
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

    public static final class DownloadBuilder {
        final String url;
        final String dirPath;
        final String fileName;
        boolean networkOnly;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder getResponseOnlyFromNetwork() {
            networkOnly = true;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
