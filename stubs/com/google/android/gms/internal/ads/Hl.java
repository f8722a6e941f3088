// Stand-in for the ads SDK's answer callback of a JavaScript call: it settles the promise with the
// converted answer and releases the engine.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

final class Hl {
    private final Il invoker;
    private final jl engine;
    private final Er promise;

    Hl(Il invoker, jl engine, Er promise) {
        this.invoker = invoker;
        this.engine = engine;
        this.promise = promise;
    }

    void a(JSONObject answer) {
        try {
            this.promise.c(Il.a(this.invoker).a(answer));
        } finally {
            this.engine.h();
        }
    }
}
