// Stand-in for the ads SDK's failure callback type.
package com.google.android.gms.internal.ads;

public interface Gr {
    void a();
}
