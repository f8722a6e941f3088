// Stand-in for a session of the ads SDK's JavaScript engine: no script runs here, so a call is
// taken and not answered.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class ql {
    public void i1(String function, JSONObject call) {
    }
}
