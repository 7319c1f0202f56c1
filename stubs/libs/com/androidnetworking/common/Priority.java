package com.androidnetworking.common;

/**
 * Stands in for Fast Android Networking's Priority. The stand-in keeps it on the request only:
 * OkHttp runs requests in the order they are enqueued.
 */
public enum Priority {
    MEDIUM,
    HIGH
}
