// Stand-in for UMP's consent information: an update request answers at once as updated, with no
// consent required, after which ads may be requested.
package com.google.android.ump;

import android.app.Activity;

import java.util.function.Consumer;

public final class ConsentInformation {
    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, Runnable onUpdated, Consumer<FormError> onError) {
        this.updated = true;
        onUpdated.run();
    }

    public boolean canRequestAds() {
        return this.updated;
    }
}
