// Stand-in for the ads SDK's argument serializer: the arguments as JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class xl {
    public Object c(Object args) {
        return JSONObject.wrap(args);
    }
}
