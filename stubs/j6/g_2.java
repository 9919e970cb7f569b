// Stands in for Huawei HMF tasks' TaskExecutors (obfuscated j6.g): c runs on the UI thread.
package j6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class g_2 {
    public static final g_2 d = new g_2();

    public final Executor c = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
