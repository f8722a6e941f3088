// Stand-in for one of the ads SDK's flags, with its default value.
package com.google.android.gms.internal.ads;

public final class xf {
    public final Object defaultValue;

    xf(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
