// Stands in for androidx LocalBroadcastManager (obfuscated a1.a), whose fields the app reaches directly.
package a1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public final class a_2 {
    private static final Object lock = new Object();
    private static a_2 instance;

    public final Context a;
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    public final ArrayList<b_2> d = new ArrayList<>();
    public final Handler e;

    private a_2(Context context) {
        a = context;
        e = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    executePending();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    public static a_2 a(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new a_2(context.getApplicationContext());
            }
            return instance;
        }
    }

    private void executePending() {
        while (true) {
            b_2[] records;
            synchronized (b) {
                if (d.isEmpty()) {
                    return;
                }
                records = d.toArray(new b_2[0]);
                d.clear();
            }
            for (b_2 record : records) {
                for (c_2 receiver : record.b) {
                    if (!receiver.d) {
                        receiver.b.onReceive(a, record.a);
                    }
                }
            }
        }
    }

    public static final class b_2 {
        public final Intent a;
        public final ArrayList<c_2> b;

        public b_2(Intent intent, ArrayList<c_2> receivers) {
            a = intent;
            b = receivers;
        }
    }

    public static final class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean c;
        public boolean d;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            a = filter;
            b = receiver;
        }
    }
}
