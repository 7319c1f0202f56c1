/*
 * A lazily created singleton reports through isOnline whether the device's active network is
 * connected, as given by ConnectivityManager; it takes a Context on each call rather than holding
 * one.
 */
package com.calnonex.rpl.testa.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.net.InetAddress;

public class NetworkManager {

    private static NetworkManager manager;

    public static NetworkManager getInstance(){
        if (manager == null){
            manager = new NetworkManager();
        }
        return manager;
    }

    /**
     * Checks if network is available on the device
     *
     * @param context, Context
     * @return boolean
     */

    public boolean isOnline(Context context) {
        if (isNetworkAvailable(context)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    private boolean isInternetAvailable() {
        boolean isInternetAvailable = false;
        try {
            // Resolving a host name makes a DNS lookup that blocks the calling thread on the
            // network; an UnknownHostException or any other failure falls into the catch and
            // yields false.
            InetAddress address = InetAddress.getByName("www.google.com");
            isInternetAvailable = !address.equals("");
        } catch (Exception e) {
            isInternetAvailable = false;
        }
        return isInternetAvailable;
    }

    private void showAlertMessage(Context context, int icon, String title,
                                  String message) {
        // The icon argument is ignored; title and message are joined with a tab into one short
        // Toast.
        Toast.makeText(context, title+"\t"+message, Toast.LENGTH_SHORT).show();

    }

}
