package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

/**
 * Stands in for Fast Android Networking's AndroidNetworking (com.amitshekhar.android:android-networking),
 * which no registry here serves. Requests go through one shared OkHttpClient with default settings,
 * built on first use.
 */
public class AndroidNetworking {

    private static OkHttpClient client;

    private AndroidNetworking() {
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** A POST request with a form-encoded or JSON body. */
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** A POST request with a multipart body. */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    /** Cancels every queued and running request; their listeners get onError. */
    public static void cancelAll() {
        getClient().dispatcher().cancelAll();
    }
}
