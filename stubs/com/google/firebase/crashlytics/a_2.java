// Replacement for Firebase Crashlytics (no server can be had here): keeps the custom keys that a
// crash report of the running app would carry.
package com.google.firebase.crashlytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static a_2 instance;
    private final Context context = I1.f_2.context;
    public final Map<String, Object> keys = new HashMap<>();

    public static synchronized a_2 b() {
        if (instance == null || instance.context != I1.f_2.context) {
            instance = new a_2();
        }
        return instance;
    }

    public void e(String key, String value) {
        this.keys.put(key, value);
    }

    public void f(String key, boolean value) {
        this.keys.put(key, value);
    }
}
