/*
 * Stores and reads string settings in the private SharedPreferences file "shred"; setPreferences
 * writes with a synchronous commit, and getPreferences returns an empty string for a missing key.
 */
package com.calnonex.rpl.testa.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    public void setPreferences(Context context, String key, String value) {
        SharedPreferences pref =context.getSharedPreferences("shred", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public String getPreferences(Context context,String key){
        String data= null;
        SharedPreferences pref = context.getSharedPreferences("shred", Context.MODE_PRIVATE);
        data = pref.getString(key, "");

        return data;
    }
}
