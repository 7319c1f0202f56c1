package com.rx2androidnetworking;

/**
 * Stands in for Fast Android Networking's Rx2 flavour (Rx2AndroidNetworking), which no registry here
 * serves: requests whose answers come as RxJava 2 Observables.
 */
public class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {
    }

    /** A POST request with form-encoded body parameters. */
    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url);
    }
}
