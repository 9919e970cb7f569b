// Stand-in for Play services TaskCompletionSource (renamed).
package tasks;

public class TaskCompletionSource {
    /**
     * Stays null here, unlike Play services, whose task is never null.
     */
    public Task task;

    public TaskCompletionSource() {
    }
}
