// Stand-in for the ads SDK's engine-failure callback of a JavaScript call: it rejects the promise.
package com.google.android.gms.internal.ads;

final class Gl {
    private final Er promise;

    Gl(Il invoker, Er promise, jl engine) {
        this.promise = promise;
    }

    void a(Throwable error) {
        this.promise.d(error);
    }
}
