// Stand-in for the ads SDK's settable promise.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class Er extends CompletableFuture<Object> implements H1.d_2 {
    public boolean c(Object value) {
        return this.complete(value);
    }

    public boolean d(Throwable error) {
        return this.completeExceptionally(error);
    }
}
