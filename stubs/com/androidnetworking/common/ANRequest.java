// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served):
// ANRequest, a GET, POST, multipart or download request run synchronously with OkHttp on the
// calling thread. Its builders keep what the request sends in the library's field names.
package com.androidnetworking.common;

import com.androidnetworking.internal.SynchronousCall;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

public final class ANRequest {
    /**
     * These fields are public in this stub, so callers can read what a request would send; the
     * library keeps its request fields private.
     */
    public final String method;
    public final String url;
    public final HashMap<String, List<String>> mHeadersMap;
    public final HashMap<String, List<String>> mQueryParameterMap;
    public final HashMap<String, String> mPathParameterMap;
    public final HashMap<String, String> mBodyParameterMap;
    public final HashMap<String, String> mMultiPartParameterMap;
    public final HashMap<String, List<File>> mMultiPartFileMap;
    public final CacheControl mCacheControl;
    public final OkHttpClient mOkHttpClient;
    public final Priority mPriority;
    /** Where a download is written (dirPath/fileName); null for other requests. */
    public final File mDownloadFile;
    private ResponseType mResponseType = ResponseType.STRING;
    private Type mType;

    private ANRequest(String method, Builder<?> builder, File downloadFile) {
        this.method = method;
        this.url = builder.mUrl;
        this.mHeadersMap = builder.mHeadersMap;
        this.mQueryParameterMap = builder.mQueryParameterMap;
        this.mPathParameterMap = builder.mPathParameterMap;
        this.mBodyParameterMap = builder.mBodyParameterMap;
        this.mMultiPartParameterMap = builder.mMultiPartParameterMap;
        this.mMultiPartFileMap = builder.mMultiPartFileMap;
        this.mCacheControl = builder.mCacheControl;
        this.mOkHttpClient = builder.mOkHttpClient;
        this.mPriority = builder.mPriority;
        this.mDownloadFile = downloadFile;
    }

    public ANRequest(GetRequestBuilder builder) {
        this("GET", builder, null);
    }

    public ANRequest(PostRequestBuilder builder) {
        this("POST", builder, null);
    }

    public ANRequest(MultiPartBuilder builder) {
        this("MULTIPART", builder, null);
    }

    public ANRequest(DownloadBuilder builder) {
        this("GET", builder, builder.target);
    }

    public ResponseType getResponseAs() {
        return mResponseType;
    }

    public void setResponseAs(ResponseType responseType) {
        mResponseType = responseType;
    }

    /** The class (or type) a PARSED response is read into with Gson. */
    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }

    /**
     * Only the string, JSON object, parsed object and download runs are offered in this stub; the
     * library also has synchronous runs such as executeForJSONArray, executeForObjectList and
     * executeForOkHttpResponse.
     */
    @SuppressWarnings("unchecked")
    public ANResponse<String> executeForString() {
        mResponseType = ResponseType.STRING;
        return (ANResponse<String>) (ANResponse<?>) SynchronousCall.execute(this);
    }

    @SuppressWarnings("unchecked")
    public ANResponse<JSONObject> executeForJSONObject() {
        mResponseType = ResponseType.JSON_OBJECT;
        return (ANResponse<JSONObject>) (ANResponse<?>) SynchronousCall.execute(this);
    }

    @SuppressWarnings("unchecked")
    public <T> ANResponse<T> executeForObject(Class<T> objectClass) {
        mType = objectClass;
        mResponseType = ResponseType.PARSED;
        return (ANResponse<T>) SynchronousCall.execute(this);
    }

    /** Writes the body to the builder's dirPath/fileName. */
    @SuppressWarnings("unchecked")
    public ANResponse<String> executeForDownload() {
        return (ANResponse<String>) (ANResponse<?>) SynchronousCall.execute(this);
    }

    public abstract static class Builder<B extends Builder<B>> {
        final String mUrl;
        public final HashMap<String, List<String>> mHeadersMap = new LinkedHashMap<>();
        public final HashMap<String, List<String>> mQueryParameterMap = new LinkedHashMap<>();
        public final HashMap<String, String> mPathParameterMap = new LinkedHashMap<>();
        final HashMap<String, String> mBodyParameterMap = new LinkedHashMap<>();
        final HashMap<String, String> mMultiPartParameterMap = new LinkedHashMap<>();
        final HashMap<String, List<File>> mMultiPartFileMap = new LinkedHashMap<>();
        public CacheControl mCacheControl;
        public OkHttpClient mOkHttpClient;
        public Priority mPriority = Priority.MEDIUM;

        Builder(String url) {
            this.mUrl = url;
        }

        @SuppressWarnings("unchecked")
        B self() {
            return (B) this;
        }

        public B addHeaders(String key, String value) {
            List<String> values = mHeadersMap.get(key);
            if (values == null) {
                values = new ArrayList<>();
                mHeadersMap.put(key, values);
            }
            if (!values.contains(value)) {
                values.add(value);
            }
            return self();
        }

        public B addHeaders(Map<String, String> values) {
            if (values != null) {
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    addHeaders(entry.getKey(), entry.getValue());
                }
            }
            return self();
        }

        public B addQueryParameter(String key, String value) {
            List<String> values = mQueryParameterMap.get(key);
            if (values == null) {
                values = new ArrayList<>();
                mQueryParameterMap.put(key, values);
            }
            if (!values.contains(value)) {
                values.add(value);
            }
            return self();
        }

        public B addQueryParameter(Map<String, String> values) {
            if (values != null) {
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            return self();
        }

        /** Fills the {key} placeholder of the url. */
        public B addPathParameter(String key, String value) {
            mPathParameterMap.put(key, value);
            return self();
        }

        public B setPriority(Priority priority) {
            mPriority = priority;
            return self();
        }

        public B setOkHttpClient(OkHttpClient okHttpClient) {
            mOkHttpClient = okHttpClient;
            return self();
        }

        public B getResponseOnlyFromNetwork() {
            mCacheControl = CacheControl.FORCE_NETWORK;
            return self();
        }

        public B doNotCacheResponse() {
            mCacheControl = new CacheControl.Builder().noStore().build();
            return self();
        }
    }

    public static final class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    /**
     * This stub's POST builder takes only url-encoded form fields; the library's builder also
     * takes other bodies, such as a JSON object (addJSONObjectBody), a plain string
     * (addStringBody) or a file (addFileBody).
     */
    public static final class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super(url);
        }

        /** A form field of the url-encoded body. */
        public PostRequestBuilder addBodyParameter(String key, String value) {
            mBodyParameterMap.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> values) {
            if (values != null) {
                mBodyParameterMap.putAll(values);
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static final class MultiPartBuilder extends Builder<MultiPartBuilder> {
        public MultiPartBuilder(String url) {
            super(url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            mMultiPartParameterMap.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(Map<String, String> values) {
            if (values != null) {
                mMultiPartParameterMap.putAll(values);
            }
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            List<File> files = mMultiPartFileMap.get(key);
            if (files == null) {
                files = new ArrayList<>();
                mMultiPartFileMap.put(key, files);
            }
            files.add(file);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static final class DownloadBuilder extends Builder<DownloadBuilder> {
        private final File target;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            super(url);
            target = new File(dirPath, fileName);
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
