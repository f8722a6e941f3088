// Stand-in for Google's consent platform (UMP) entry point: no consent service is reached, so no
// form is ever required and the form step answers at once without an error.
package D1;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public final class f_2 {
    private static final c_2 information = new c_2();

    public static c_2 a(Context context) {
        return information;
    }

    public static void b(Activity activity, Consumer<e_2> onDismissed) {
        onDismissed.accept(null);
    }
}
