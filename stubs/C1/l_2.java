// Replacement for Firebase's task: the replacement's work is done by the time a task is made, so a
// task is complete from the start and calls each listener at once.
package C1;

import java.util.function.Consumer;

public final class l_2 {
    private final boolean successful;
    private final Object result;

    public l_2(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean n() {
        return this.successful;
    }

    public Object k() {
        return this.result;
    }

    public l_2 b(Consumer<l_2> listener) {
        listener.accept(this);
        return this;
    }
}
