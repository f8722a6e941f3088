// Stand-in for the ads SDK's JavaScript function invoker type.
package com.google.android.gms.internal.ads;

public interface tl {
    H1.d_2 b(Object args);

    H1.d_2 c(Object args);
}
