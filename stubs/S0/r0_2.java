// Stand-in for the ads SDK's debug log.
package S0;

import android.util.Log;

public final class r0_2 {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
