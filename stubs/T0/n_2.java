// Stand-in for the ads SDK's error log.
package T0;

import android.util.Log;

public final class n_2 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
