// Stand-in for the ads SDK's registry of JavaScript callbacks: an answer from the engine reaches
// the callback registered under its id, once.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class kj {
    public static final kj o = new kj();
    private final Map<String, Hl> callbacks = new ConcurrentHashMap<>();

    public void c(String id, Hl callback) {
        this.callbacks.put(id, callback);
    }

    public void a(String id, JSONObject answer) {
        Hl callback = this.callbacks.remove(id);
        if (callback != null) {
            callback.a(answer);
        }
    }
}
