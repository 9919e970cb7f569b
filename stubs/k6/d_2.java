// Stands in for Huawei HMF tasks' TaskImpl (obfuscated k6.d): a task already completed with its result.
package k6;

public class d_2<TResult> extends j6.e_2<TResult> {
    final TResult result;

    public d_2(TResult result) {
        this.result = result;
    }

    public void b(a_2<TResult> listener) {
        listener.a(this);
    }
}
