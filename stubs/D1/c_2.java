// Stand-in for UMP's consent information: an update request answers at once as updated, with no
// consent required, after which ads may be requested.
package D1;

import android.app.Activity;

import java.util.function.Consumer;

public final class c_2 {
    private boolean updated;

    public void a(Activity activity, d_2 params, Runnable onUpdated, Consumer<e_2> onError) {
        this.updated = true;
        onUpdated.run();
    }

    public boolean b() {
        return this.updated;
    }
}
