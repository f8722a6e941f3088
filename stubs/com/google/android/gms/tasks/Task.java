// Replacement for Firebase's task: the replacement's work is done by the time a task is made, so a
// task is complete from the start and calls each listener at once.
package com.google.android.gms.tasks;

import java.util.function.Consumer;

public final class Task<TResult> {
    private final boolean successful;
    private final TResult result;

    public Task(boolean successful, TResult result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return this.successful;
    }

    public TResult getResult() {
        return this.result;
    }

    public Task<TResult> addOnCompleteListener(Consumer<Task<TResult>> listener) {
        // Runs the listener at once on the calling thread, while Play services posts it to the
        // main thread.
        listener.accept(this);
        return this;
    }
}
