/*
 * Reads and writes int settings in the private SharedPreferences file "PREF_DIV", which both the
 * division screen and the settings dialog use. putIntPref saves with apply(), so a later
 * getIntPref sees the value at once while the disk write finishes in the background.
 */
package com.galrinix.dividir;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsUtils {
    static void putIntPref(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences("PREF_DIV", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }
    static int getIntPref(Context context, String key, int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences("PREF_DIV", Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultValue);
    }
}
