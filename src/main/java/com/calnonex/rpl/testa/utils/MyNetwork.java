/*
 * Sends Volley requests through one static RequestQueue, created from the Context of whichever
 * instance first adds a request; getInstance builds a new wrapper on every call, but all wrappers
 * share that queue.
 */
package com.calnonex.rpl.testa.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyNetwork {

public static MyNetwork myNetwork;
private static RequestQueue requestQueue;
Context c;
public static MyNetwork getInstance(Context c){
    myNetwork = new MyNetwork(c);
    return myNetwork;

}
    private MyNetwork(Context c) {
        this.c = c;
    }

    public void addToRequestQueue(Request<?> request){
        // One Volley queue, with its dispatcher threads, serves every request.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(c);
        requestQueue.add(request);

    }
}
