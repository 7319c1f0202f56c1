package com.calnonex.rpl.testa.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyNetwork {

public static MyNetwork myNetwork;
Context c;
/**
 * Every call builds a new instance and replaces the static field, so callers never share one
 * object.
 */
public static MyNetwork getInstance(Context c){
    myNetwork = new MyNetwork(c);
    return myNetwork;

}
    private MyNetwork(Context c) {
        this.c = c;
    }

    public void addToRequestQueue(Request<?> request){
        // A fresh Volley queue is created for each request.
        RequestQueue requestQueue= Volley.newRequestQueue(c);
        requestQueue.add(request);

    }
}
