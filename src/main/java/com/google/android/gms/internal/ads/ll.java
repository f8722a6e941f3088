/*
 * ll implements Gr around a jl. When a() runs, it logs, reads flag Gf.q7 through P0.A_2, and if
 * the flag is true calls d with an IllegalStateException and a label; otherwise it calls c.
 */
package com.google.android.gms.internal.ads;

final class ll
        implements Gr {
    final jl engine;

    ll(ol factory, jl engine) {
        this.engine = engine;
    }

    @Override
    public final void a() {
        S0.r0_2.k("Rejecting reference for JS Engine.");
        xf flag = Gf.q7;
        if ((Boolean) P0.A_2.c().a(flag)) {
            this.engine.d(new IllegalStateException("Unable to create JS engine reference."), "SdkJavascriptFactory.createNewReference.FailureCallback");
        } else {
            this.engine.c();
        }
    }
}
