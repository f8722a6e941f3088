// Stand-in for the ads SDK's flag values: a flag is at its default unless set.
package P0;

import com.google.android.gms.internal.ads.xf;

import java.util.HashMap;
import java.util.Map;

public final class A_2 {
    private static final A_2 instance = new A_2();
    private final Map<xf, Object> values = new HashMap<>();

    public static A_2 c() {
        return instance;
    }

    public Object a(xf flag) {
        return this.values.getOrDefault(flag, flag.defaultValue);
    }

    public void b(xf flag, Object value) {
        this.values.put(flag, value);
    }
}
