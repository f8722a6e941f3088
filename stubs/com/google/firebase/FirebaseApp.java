// Replacement for Firebase's app (no Firebase server can be had here): initialising keeps the
// application's context, which the replacements of Crashlytics and Remote Config run in.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public static Context context;

    public static void initializeApp(Context context) {
        FirebaseApp.context = context.getApplicationContext();
    }
}
