// Stand-in for Google Mobile Ads' entry point: no ad service is reached; it keeps the request
// configuration and reports initialisation as complete.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.function.Consumer;

public final class MobileAds {
    private static H0.t_2 configuration;

    public static void b(H0.t_2 requestConfiguration) {
        configuration = requestConfiguration;
    }

    public static void a(Context context, Consumer<N0.b_2> listener) {
        listener.accept(new N0.b_2());
    }
}
