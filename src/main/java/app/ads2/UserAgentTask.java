/*
 * Bundles four jobs into one Callable, with kind fixed by the constructor used: reading the user
 * agent from cached preferences with a WebSettings fallback, fetching click signals, starting a
 * shared stream request once and waiting for its InputStream, and handing a value to a list of
 * result consumers. call switches on kind and casts first and second back to the types that
 * constructor accepted.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.ue;

import app.ads.AdFuture;
import app.ads.AdExecutor;
import app.ads.StreamLoader;
import app.ads.ResultConsumer;
import app.ads.AdKey;
import app.ads.AdConstants;
import app.ads.StreamRequestTask;
import app.ads.AdExecutors;
import app.ads.StreamRequest;
import app.ads.client.AdComponents;
import app.signals.ClickSignalProvider;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UserAgentTask implements Callable {

    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Two contexts select the user-agent job (kind 0). first may be null to force the local-cache
     * path.
     */
    public UserAgentTask(Context first, Context second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (this.kind) {
            case 0:
                {
                    // With a first context, its preferences are read, and a WebSettings fallback
                    // taken from the second context is not written back. With no first context,
                    // the second context's preferences are read and the fallback is persisted, so
                    // later calls find it cached.
                    if (this.first != null) {
                        AdLog.debug("Attempting to read user agent from Google Play Services.");
                        Context context_first = (Context) this.first;
                        SharedPreferences sharedPreferences = context_first.getSharedPreferences("admob_user_agent", 0);
                        String string = sharedPreferences.getString("user_agent", "");
                        if (TextUtils.isEmpty(string)) {
                            AdLog.debug("Reading user agent from WebSettings");
                            Context context_second = (Context) this.second;
                            string = WebSettings.getDefaultUserAgent(context_second);
                        }
                        return string;
                    } else {
                        AdLog.debug("Attempting to read user agent from local cache.");
                        Context context_second = (Context) this.second;
                        SharedPreferences sharedPreferences = context_second.getSharedPreferences("admob_user_agent", 0);
                        String string = sharedPreferences.getString("user_agent", "");
                        if (TextUtils.isEmpty(string)) {
                            AdLog.debug("Reading user agent from WebSettings");
                            string = WebSettings.getDefaultUserAgent(context_second);
                            sharedPreferences.edit().putString("user_agent", string).apply();
                            AdLog.debug("Persisting user agent.");
                        }
                        return string;
                    }
                }
            case 1:
                return ((ClickSignalProvider) this.first).getClickSignals((String) this.second);
            case 2:
                {
                    StreamLoader loader = (StreamLoader) this.first;
                    fd params = (fd) this.second;
                    StreamRequest request = loader.request;
                    ue future;
                    // Only the first caller starts the request; later callers wait on the same result.
                    synchronized (request.lock) {
                        // started stays true once set, so the listener's onStart fires at most
                        // once per request, and params passed by later callers are ignored.
                        if (request.started) {
                            future = request.result;
                        } else {
                            request.started = true;
                            request.params = params;
                            request.listener.onStart();
                            ue pending = request.result;
                            StreamRequestTask task = new StreamRequestTask(request);
                            AdExecutor executor = AdExecutors.background;
                            pending.a.a(task, executor);
                            future = request.result;
                        }
                    }
                    AdKey timeoutKey = AdConstants.STREAM_TIMEOUT_SECONDS;
                    // Every caller, first or not, waits at most the number of seconds stored under
                    // STREAM_TIMEOUT_SECONDS in the ad cache. A TimeoutException or
                    // ExecutionException from the wait propagates out of call.
                    return (InputStream) future.get(((Integer) AdComponents.instance.adCache.get(timeoutKey)).intValue(), TimeUnit.SECONDS);
                }
            default:
                {
                    List futures = (List) this.first;
                    Object value = this.second;
                    // Futures whose get yields null are skipped. The same value goes to each
                    // remaining consumer in list order and is then returned.
                    for (AdFuture pendingConsumer : (List<AdFuture>) futures) {
                        ResultConsumer consumer = (ResultConsumer) pendingConsumer.get();
                        if (consumer != null) {
                            consumer.accept(value);
                        }
                    }
                    return value;
                }
        }
    }

    /**
     * Selects the stream-request job (kind 2).
     */
    public UserAgentTask(StreamLoader first, fd second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Selects the consumer fan-out job (kind 3).
     */
    public UserAgentTask(List first, Object second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * Selects the click-signal job (kind 1).
     */
    public UserAgentTask(ClickSignalProvider first, String second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

}
