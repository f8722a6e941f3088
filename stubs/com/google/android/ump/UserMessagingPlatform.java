// Stand-in for Google's consent platform (UMP) entry point: no consent service is reached, so no
// form is ever required and the form step answers at once without an error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public final class UserMessagingPlatform {
    private static final ConsentInformation information = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, Consumer<FormError> onDismissed) {
        onDismissed.accept(null);
    }
}
