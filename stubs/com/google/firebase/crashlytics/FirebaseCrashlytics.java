// Replacement for Firebase Crashlytics (no server can be had here): keeps the custom keys that a
// crash report of the running app would carry.
package com.google.firebase.crashlytics;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private final Context context = FirebaseApp.context;
    public final Map<String, Object> keys = new HashMap<>();

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null || instance.context != FirebaseApp.context) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCustomKey(String key, String value) {
        this.keys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        this.keys.put(key, value);
    }
}
