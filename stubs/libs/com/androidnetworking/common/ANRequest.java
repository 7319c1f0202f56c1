/*
 * Unlike the library, a failed response's status code and body reach the listener only as text
 * inside the ANError message, and a request built by PostRequestBuilder never carries a tag.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Stands in for Fast Android Networking's ANRequest and its PostRequestBuilder and MultiPartBuilder:
 * one POST built by AndroidNetworking.post or upload, sent through the shared OkHttpClient on
 * OkHttp's threads, with the listeners called on the main thread.
 */
public class ANRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final RequestBody body;
    private final Object tag;
    private UploadProgressListener uploadProgressListener;

    protected ANRequest(String url, RequestBody body, Object tag) {
        this.url = url;
        this.body = body;
        this.tag = tag;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
        return this;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        Call call;
        try {
            call = newCall();
        } catch (ANError e) {
            deliverError(listener, e);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, new ANError(call.isCanceled() ? "requestCancelledError" : "connectionError", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final JSONObject json = new JSONObject(bodyOf(response));
                    onMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(json);
                        }
                    });
                } catch (JSONException e) {
                    deliverError(listener, new ANError("parseError", e));
                } catch (IOException e) {
                    deliverError(listener, new ANError("connectionError", e));
                } catch (ANError e) {
                    deliverError(listener, e);
                }
            }
        });
    }

    /** The OkHttp call for this request; an unusable URL fails as a connection error. */
    protected Call newCall() throws ANError {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new ANError("connectionError", new IllegalArgumentException("unusable URL: " + url));
        }
        RequestBody requestBody = uploadProgressListener == null ? body : new ProgressRequestBody(body, uploadProgressListener);
        return AndroidNetworking.getClient().newCall(new Request.Builder().url(httpUrl).tag(tag).post(requestBody).build());
    }

    /** The response's text; a status outside 2xx is an ANError with the code and the text. */
    protected static String bodyOf(Response response) throws IOException, ANError {
        try {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                // For example, a 404 with the body "x" arrives as the message
                // "responseFromServerError 404: x", whereas the library's ANError gives 404 from
                // getErrorCode and "x" from getErrorBody.
                throw new ANError(response.code(), text);
            }
            return text;
        } finally {
            response.close();
        }
    }

    private static void deliverError(final JSONObjectRequestListener listener, final ANError error) {
        onMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Counts the bytes written and reports them to the upload progress listener. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody body;
        private final UploadProgressListener listener;

        ProgressRequestBody(RequestBody body, UploadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long uploaded = written;
                    onMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(uploaded, total);
                        }
                    });
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    /** AndroidNetworking.post: body parameters sent form-encoded, or a JSON object as the body. */
    public static class PostRequestBuilder {
        protected final String url;
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String jsonBody;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> parameters) {
            bodyParameters.putAll(parameters);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject.toString();
            return this;
        }

        /** Accepted and not used: every request goes to the one OkHttp client's queue. */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        protected RequestBody body() {
            if (jsonBody != null) {
                return RequestBody.create(jsonBody, JSON);
            }
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return form.build();
        }

        public ANRequest build() {
            return new ANRequest(url, body(), null);
        }
    }

    /** AndroidNetworking.upload: parameters and files sent as multipart/form-data. */
    public static class MultiPartBuilder {
        private final String url;
        private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        private Object tag;

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipart.addFormDataPart(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(Map<String, String> parameters) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public MultiPartBuilder addMultipartFileList(String key, List<File> files, String contentType) {
            for (File file : files) {
                multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, MediaType.parse(contentType)));
            }
            return this;
        }

        public MultiPartBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Accepted and not used, as in PostRequestBuilder. */
        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, multipart.build(), tag);
        }
    }
}
