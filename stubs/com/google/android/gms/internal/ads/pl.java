// Stand-in for the ads SDK's JavaScript engine provider: each engine it gives has a new session.
package com.google.android.gms.internal.ads;

public class pl {
    public jl b(Object options) {
        return new jl(new ql());
    }
}
