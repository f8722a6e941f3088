/*
 * Il implements tl for a named function call. c creates an Er, gets a jl from
 * engineProvider.b(null), and passes Fl and Gl objects built from itself, the jl, the argument and
 * the Er to jl.f. It then returns the Er at once. The static a and d take an Il explicitly, giving
 * other classes its converter and the call sequence.
 */
package com.google.android.gms.internal.ads;

import java.util.UUID;

import org.json.JSONObject;

public final class Il implements tl {
    private final pl engineProvider;
    private final String functionName;
    private final xl serializer;
    private final wl converter;

    Il(pl engineProvider, String functionName, xl serializer, wl converter) {
        this.engineProvider = engineProvider;
        this.functionName = functionName;
        this.serializer = serializer;
        this.converter = converter;
    }

    static wl a(Il invoker) {
        return invoker.converter;
    }

    // Registers a callback under a random id, then calls the JS function with that id and the serialized arguments
    static void d(Il invoker, jl engine, ql session, Object args, Er promise) {
        try {
            O0.v_2.t();
            String callbackId = UUID.randomUUID().toString();
            kj.o.c(callbackId, new Hl(invoker, engine, promise));
            JSONObject object = new JSONObject();
            object.put("id", callbackId);
            object.put("args", invoker.serializer.c(args));
            session.i1(invoker.functionName, object);
        } catch (Exception e) {
            try {
                promise.d(e);
                T0.n_2.e("Unable to invokeJavascript", e);
            } finally {
                engine.h();
            }
        }
    }

    @Override
    public final H1.d_2 b(Object object) {
        return this.c(object);
    }

    @Override
    public final H1.d_2 c(Object object) {
        Er promise = new Er();
        jl engine = this.engineProvider.b(null);
        S0.r0_2.k("callJs > getEngine: Promise created");
        // The call result comes back only through the objects given to f; the caller holds just
        // the returned Er.
        engine.f(new Fl(this, engine, object, promise), new Gl(this, promise, engine));
        return promise;
    }
}
