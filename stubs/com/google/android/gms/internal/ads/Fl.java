// Stand-in for the ads SDK's engine-ready callback of a JavaScript call.
package com.google.android.gms.internal.ads;

final class Fl {
    private final Il invoker;
    private final jl engine;
    private final Object args;
    private final Er promise;

    Fl(Il invoker, jl engine, Object args, Er promise) {
        this.invoker = invoker;
        this.engine = engine;
        this.args = args;
        this.promise = promise;
    }

    void a(ql session) {
        Il.d(this.invoker, this.engine, session, this.args, this.promise);
    }
}
