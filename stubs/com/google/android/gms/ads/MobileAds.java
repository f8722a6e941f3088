// Stand-in for Google Mobile Ads' entry point: no ad service is reached; it keeps the request
// configuration and reports initialisation as complete.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.function.Consumer;

public final class MobileAds {
    private static RequestConfiguration configuration;

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }

    /**
     * The listener runs at once here. Google Mobile Ads calls it once initialisation completes.
     */
    public static void initialize(Context context, Consumer<InitializationStatus> listener) {
        listener.accept(new InitializationStatus());
    }
}
