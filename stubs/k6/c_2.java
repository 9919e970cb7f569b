// Stands in for Huawei HMF tasks' success ExecuteResult (obfuscated k6.c): hands the result to the listener on the executor.
package k6;

import java.util.concurrent.Executor;

public class c_2<TResult> implements a_2<TResult> {
    private final Executor executor;
    private final j6.d_2<TResult> listener;

    public c_2(Executor executor, j6.d_2<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(final d_2<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(task.result);
            }
        });
    }
}
