// Stand-in for Play services Continuation (renamed).
package tasks;

public interface Continuation {
    Object then(Task a);
}
