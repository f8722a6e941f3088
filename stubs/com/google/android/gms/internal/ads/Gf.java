// Stand-in for the ads SDK's flag list.
package com.google.android.gms.internal.ads;

public final class Gf {
    public static final xf q7 = new xf(false);
}
