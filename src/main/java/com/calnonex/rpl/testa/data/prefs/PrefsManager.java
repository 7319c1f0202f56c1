/*
 * Wrapper over the private SharedPreferences file "shred". Reads fall back to null or false for an
 * absent key, and every write or remove is committed before the method returns.
 */
package com.calnonex.rpl.testa.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings, kept in the same private "shred" file as SessionManager.
 */
public class PrefsManager {
    private final SharedPreferences pref;

    public PrefsManager(Context context) {
        pref = context.getSharedPreferences("shred", Context.MODE_PRIVATE);
    }

    // An absent key gives null.
    public String getString(String key) {
        return pref.getString(key, null);
    }

    public void putString(String key, String value) {
        // commit writes to disk on the calling thread, so the value is stored by the time this
        // returns, at the cost of blocking that thread.
        pref.edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key) {
        // An absent key reads as false, just like a stored false; contains tells the two apart.
        return pref.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).commit();
    }

    public boolean contains(String key) {
        return pref.contains(key);
    }

    public void remove(String key) {
        pref.edit().remove(key).commit();
    }
}
