// Replacement for Firebase's app (no Firebase server can be had here): initialising keeps the
// application's context, which the replacements of Crashlytics and Remote Config run in.
package I1;

import android.content.Context;

public final class f_2 {
    public static Context context;

    public static void q(Context context) {
        f_2.context = context.getApplicationContext();
    }
}
