// Stands in for Huawei HMF tasks' ExecuteResult (obfuscated k6.a): a listener registered on a task.
package k6;

public interface a_2<TResult> {
    void a(d_2<TResult> task);
}
