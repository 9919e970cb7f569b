// Stand-in for Play services Task (renamed).
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    /**
     * Returns null, unlike Play services, which returns a new task.
     */
    public Task continueWith(Executor a, Continuation b) {
        return null;
    }

    public Object completionValue() {
        return null;
    }
}
