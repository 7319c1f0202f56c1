/*
 * Builds a form POST whose Observable opens a new call on each subscription and emits the body
 * parsed with Gson once. I/O failures come out as connectionError, or as requestCancelledError
 * once the call was cancelled; runtime failures come out as parseError.
 */
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.Call;
import okhttp3.RequestBody;

/**
 * Stands in for Fast Android Networking's Rx2ANRequest: the request runs when the Observable is
 * subscribed (on the subscriber's scheduler), and disposing it cancels the call.
 */
public class Rx2ANRequest extends ANRequest {

    Rx2ANRequest(String url, RequestBody body) {
        super(url, body, null);
    }

    /** Emits the JSON body parsed with Gson into objectClass, then completes. */
    public <T> Observable<T> getObjectObservable(final Class<T> objectClass) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                try {
                    final Call call = newCall();
                    emitter.setCancellable(call::cancel);
                    T object;
                    try {
                        object = new Gson().fromJson(bodyOf(call.execute()), objectClass);
                    } catch (IOException e) {
                        throw new ANError(call.isCanceled() ? "requestCancelledError" : "connectionError", e);
                    } catch (RuntimeException e) {
                        throw new ANError("parseError", e);
                    }
                    emitter.onNext(object);
                    emitter.onComplete();
                } catch (ANError e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }

    public static class PostRequestBuilder extends ANRequest.PostRequestBuilder {

        public PostRequestBuilder(String url) {
            super(url);
        }

        @Override
        public PostRequestBuilder addBodyParameter(String key, String value) {
            super.addBodyParameter(key, value);
            return this;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(url, body());
        }
    }
}
