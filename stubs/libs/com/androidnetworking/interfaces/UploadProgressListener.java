package com.androidnetworking.interfaces;

/** Stands in for Fast Android Networking's UploadProgressListener. Called on the main thread. */
public interface UploadProgressListener {

    void onProgress(long bytesUploaded, long totalBytes);
}
