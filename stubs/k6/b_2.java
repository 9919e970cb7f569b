// Stands in for Huawei HMF tasks' failure ExecuteResult (obfuscated k6.b); the stand-in task never fails.
package k6;

import java.util.concurrent.Executor;

public class b_2<TResult> implements a_2<TResult> {
    public b_2(Executor executor, j6.c_2 listener) {
    }

    @Override
    public void a(d_2<TResult> task) {
    }
}
