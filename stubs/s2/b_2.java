// Replacement for Firebase Remote Config's update: the keys whose values changed.
package s2;

import java.util.Set;

public final class b_2 {
    private final Set<String> updatedKeys;

    public b_2(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public Set<String> b() {
        return this.updatedKeys;
    }
}
