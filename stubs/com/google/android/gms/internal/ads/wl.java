// Stand-in for the ads SDK's answer converter: the engine's answer as it came.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class wl {
    public Object a(JSONObject answer) {
        return answer;
    }
}
