// Stand-in for the ads SDK's JavaScript engine reference: it hands its session to the ready
// callback, or, once rejected, the rejection to the failure callback.
package com.google.android.gms.internal.ads;

public class jl {
    private final ql session;
    Throwable rejection;
    boolean released;

    public jl(ql session) {
        this.session = session;
    }

    public void f(Fl onReady, Gl onFailure) {
        if (this.rejection == null) {
            onReady.a(this.session);
        } else {
            onFailure.a(this.rejection);
        }
    }

    public void d(Throwable error, String source) {
        this.rejection = error;
        T0.n_2.e(source, error);
    }

    /** Gives the reference up without an error. */
    public void c() {
        this.h();
    }

    public void h() {
        this.released = true;
    }
}
