/*
 * Bundles one ad-related job into a Runnable so it can be handed to an executor or posted to a
 * thread. Each constructor stores its three arguments in target, extra and payload and sets kind.
 * run() switches on kind, casts the fields back to the types that constructor took, and performs
 * that job. The jobs include loading saved ad settings from SharedPreferences, finishing a network
 * response, replaying lifecycle states to a callback, starting measurement, marking offline pings,
 * choosing a candidate and queueing signal requests. The fields are final, so what a task does is
 * fixed when it is built and run() keeps no state of its own.
 */
package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.si;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.vf;
import com.google.android.gms.internal.ads.we;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.xe;
import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.zd;

import app.ads.SignalConfig;
import app.ads.LoaderCallback;
import app.ads.AdConfiguration;
import app.ads.PendingRender;
import app.ads.SecondarySignalRegistrar;
import app.ads.AppSettingsInfo;
import app.ads.ComponentHolder;
import app.ads.RenderCallback;
import app.ads.OfflinePingStore;
import app.ads.AdFuture;
import app.ads.PreloadManager;
import app.ads.TraceEvent;
import app.ads.AdExecutor;
import app.ads.CandidateSelection;
import app.ads.AdClient;
import app.ads.SignalRegistrar;
import app.ads.SignalQueue;
import app.ads.RequestSource;
import app.ads.TraceRecorder;
import app.ads.SignalSlot;
import app.ads.MeasurementInitializer;
import app.ads.AdMetadata;
import app.ads.AdKey;
import app.ads.ItemList;
import app.ads.PreloadRequest;
import app.ads.AdLogger;
import app.ads.AdModuleException;
import app.ads.AdModuleConstants;
import app.ads.PingCounts;
import app.ads.SignalRequest;
import app.ads.SignalParams;
import app.ads.CandidateLoader;
import app.ads.AdConstants;
import app.ads.TraceLogger;
import app.ads.AdRequestInfo;
import app.ads.ResponseDelivery;
import app.ads.ExecutorWrapper;
import app.ads.ResponseError;
import app.ads.Candidate;
import app.ads.AdExecutors;
import app.ads.SignalContext;
import app.ads.PreloadedContent;
import app.ads.CandidateResult;
import app.ads.client.AdComponents;
import app.ads.client.RejectionTask;

import callbacks.MeasurementCallbacks;
import dynamic.RemoteObject;
import lifecycle.LifecycleHostFragment;
import lifecycle.SupportLifecycleHostFragment;
import measurement.MeasurementClient;
import trace.TraceEvents;

import java.util.AbstractCollection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Generic slots whose meaning depends on kind, so any read must cast to the type the matching
     * constructor stored in that slot.
     */
    public final Object extra;
    public final Object payload;
    public final Object target;
    // Selects which task run() performs.
    public final int kind;

    /**
     * Kind 0: run() opens the SharedPreferences file named by the fixed payload string and loads
     * its values into settings.
     */
    public DispatchTask(com.google.android.gms.ads.internal.util.l_2 settings, Context context) {
        kind = 0;
        target = settings;
        extra = context;
        payload = "admob";
    }

    /**
     * Kind 3: completion may be null, in which case run() skips it after marking the response.
     */
    public DispatchTask(f1_2 request, si response, Runnable completion) {
        kind = 3;
        target = request;
        extra = response;
        payload = completion;
    }

    /**
     * Kind 4: run() rejects the request unless content.n() reports -1 or 1.
     */
    public DispatchTask(ha preloader, zk content, PreloadRequest request) {
        kind = 4;
        target = preloader;
        extra = content;
        payload = request;
    }

    /**
     * Kind 6: key is handed back to the loader if passing its value to the listener throws.
     */
    public DispatchTask(ae loader, zd listener, String key) {
        kind = 6;
        target = loader;
        extra = listener;
        payload = key;
    }

    /**
     * Kind 5: appId only takes effect if no MeasurementClient instance exists yet when run()
     * executes.
     */
    public DispatchTask(MeasurementInitializer initializer, Context context, String appId) {
        kind = 5;
        target = initializer;
        extra = context;
        payload = appId;
    }

    /**
     * Kind 7: unlike the other kinds, target holds a String here (the value), and the client goes
     * into extra.
     */
    public DispatchTask(AdClient client, String name, String value) {
        kind = 7;
        extra = client;
        payload = name;
        target = value;
    }

    /**
     * Kind 9: config supplies both the load parameters and the timeout, counted in seconds.
     */
    public DispatchTask(PreloadManager manager, AdRequestInfo requestInfo, wk config) {
        kind = 9;
        target = manager;
        extra = requestInfo;
        payload = config;
    }

    /**
     * Kind 10: recorder may be null, in which case the built event is submitted straight to the
     * logger's sink.
     */
    public DispatchTask(TraceLogger logger, String detail, TraceRecorder recorder) {
        kind = 10;
        target = logger;
        payload = detail;
        extra = recorder;
    }

    /**
     * Kind 8: rows of offline_buffered_pings whose gws_query_id equals gwsQueryId are updated in
     * dbUpdater.
     */
    public DispatchTask(SQLiteDatabase dbUpdater, String gwsQueryId, PingCounts messagePingSentCounts) {
        this.kind = 8;
        this.target = dbUpdater;
        this.payload = gwsQueryId;
        this.extra = messagePingSentCounts;
    }

    /**
     * Kind 11: candidate becomes the preferred one only when the result is non-empty.
     */
    public DispatchTask(CandidateLoader loader, CandidateResult result, Candidate candidate) {
        kind = 11;
        target = loader;
        extra = result;
        payload = candidate;
    }

    /**
     * Kind 12: run() queues a bl request under key 1009.
     */
    public DispatchTask(SignalRegistrar registrar, SignalContext signalContext, SignalParams params) {
        kind = 12;
        target = registrar;
        extra = signalContext;
        payload = params;
    }

    /**
     * Kind 13: run() only forwards the render's two parts and the data to the callback.
     */
    public DispatchTask(PendingRender render, RenderCallback callback, com.google.android.gms.internal.ads.p_2 data) {
        kind = 13;
        target = render;
        extra = callback;
        payload = data;
    }

    /**
     * Kind 14: served by the default branch of run(), which queues under key 1017.
     */
    public DispatchTask(SecondarySignalRegistrar registrar, SignalContext signalContext, SignalParams params) {
        kind = 14;
        target = registrar;
        extra = signalContext;
        payload = params;
    }

    @Override
    public final void run() {
        // Kind 0 has no body and falls through to the code after the switch; kind 14 and any other
        // unlisted value take the default branch.
        switch (kind) {
            default: {
                SecondarySignalRegistrar registrar = (SecondarySignalRegistrar) target;
                SignalContext signalContext = (SignalContext) extra;
                SignalParams params = (SignalParams) payload;
                Objects.requireNonNull(registrar);
                int level = SignalConfig.level;
                ComponentHolder holder = (ComponentHolder) registrar.component;
                ey core = holder.core;
                int coreValue = ey.Y;
                Objects.requireNonNull(core);
                // The registry is reached through the holder's core; the fresh slot and the
                // request are stored under the same key, slot first, and the queue is flushed
                // afterwards.
                jy registry = (jy) holder.core.p;
                SignalSlot slot = registry.n();
                SignalRequest request = new SignalRequest(slot, signalContext, params);
                registry.e.put(1017, slot);
                SignalQueue queue = registry.f;
                queue.put(1017, request);
                queue.flush();
                return;
            }
            case 13: {
                PendingRender render = (PendingRender) target;
                RenderCallback callback = (RenderCallback) extra;
                com.google.android.gms.internal.ads.p_2 data = (com.google.android.gms.internal.ads.p_2) payload;
                callback.onRender(render.first, render.second, data);
                return;
            }
            case 12: {
                SignalRegistrar registrar = (SignalRegistrar) target;
                SignalContext signalContext = (SignalContext) extra;
                SignalParams params = (SignalParams) payload;
                Objects.requireNonNull(registrar);
                int level = SignalConfig.level;
                ComponentHolder holder = (ComponentHolder) registrar.component;
                ey core = holder.core;
                int coreValue = ey.Y;
                Objects.requireNonNull(core);
                // Same sequence as the default branch, but with a bl request and key 1009 instead
                // of 1017.
                jy registry = (jy) holder.core.p;
                SignalSlot slot = registry.n();
                bl request = new bl(slot, signalContext, params);
                registry.e.put(1009, slot);
                SignalQueue queue = registry.f;
                queue.put(1009, request);
                queue.flush();
                return;
            }
            case 11: {
                CandidateLoader loader = (CandidateLoader) target;
                CandidateResult result = (CandidateResult) extra;
                Candidate candidate = (Candidate) payload;
                RequestSource source = loader.source;
                AbstractCollection collection = result.all();
                jy registry = (jy) source;
                CandidateSelection selection = registry.d;
                AdConfiguration config = registry.g;
                Objects.requireNonNull(config);
                Objects.requireNonNull(selection);
                // The item list is rebuilt from every candidate in the result on each run.
                selection.items = tn.p(collection);
                // On an empty result, first and preferred keep whatever they held before, and
                // candidate is not checked for null.
                if (!collection.isEmpty()) {
                    selection.first = (Candidate) ((ItemList) collection).get(0);
                    Objects.requireNonNull(candidate);
                    selection.preferred = candidate;
                }
                // An existing selection is kept; select() runs only when nothing is selected yet,
                // using the config, the items, the first candidate and the metadata.
                if ((Candidate) selection.selected == null) {
                    selection.selected = CandidateSelection.select(config, (tn) selection.items, (Candidate) selection.first, (AdMetadata) selection.metadata);
                }
                // Refreshed with the config's current state whether or not a new selection was
                // made.
                selection.update(config.current());
                return;
            }
            case 10: {
                TraceLogger logger = (TraceLogger) target;
                String detail = (String) payload;
                TraceRecorder recorder = (TraceRecorder) extra;
                // Creates a trace event of type 14 and starts it before the formatted detail is
                // attached.
                TraceEvent event = TraceEvents.newEvent(logger.context, 14);
                event.start();
                event.setDetail(logger.formatter.format(detail));
                // With no recorder the event is built and sent to the sink; otherwise the recorder
                // gets the unbuilt event and is finished.
                if (recorder == null) {
                    logger.sink.submit(event.build());
                } else {
                    recorder.add(event);
                    recorder.finish();
                }
                return;
            }
            case 9: {
                PreloadManager manager = (PreloadManager) target;
                AdRequestInfo requestInfo = (AdRequestInfo) extra;
                wk config = (wk) payload;
                // Passes the loader's future, config.S with TimeUnit.SECONDS and the manager's
                // scheduler to qi.o; the returned future is the one that gets the listener.
                AdFuture future = qi.o(manager.loader.load(requestInfo, config), config.S, TimeUnit.SECONDS, manager.scheduler);
                LoaderCallback callback = new LoaderCallback(manager);
                AdExecutor executor = manager.executor;
                // The LoaderCallback is wrapped in a FutureCallbackRunner and registered as a
                // listener that runs on the manager's executor.
                future.addListener(new FutureCallbackRunner(future, callback), executor);
                return;
            }
            case 8: {
                SQLiteDatabase database = (SQLiteDatabase) target;
                String gwsQueryId = (String) payload;
                PingCounts pingCounts = (PingCounts) extra;
                int storeVersion = OfflinePingStore.version;
                // Sets event_state to 1 for every buffered ping whose gws_query_id matches; the id
                // is bound to the ? placeholder rather than placed in the SQL text.
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", Integer.valueOf(1));
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[]{gwsQueryId});
                // Runs after the update, on the same database and with the given ping counts.
                OfflinePingStore.flush(database, pingCounts);
                return;
            }
            case 7: {
                xe listener = ((AdClient) extra).listener;
                // With no listener on the client the name/value pair is dropped.
                if (listener == null) return;
                String name = (String) payload;
                String value = (String) target;
                ((ye) listener).e(name, value);
                return;
            }
            case 6: {
                ae loader = (ae) target;
                zd listener = (zd) extra;
                String key = (String) payload;
                // Returns without calling the listener when the loader's reference holds nothing.
                if ((vf) loader.j.get() == null) return;
                try {
                    listener.n((vf) loader.j.get());
                    return;
                }
                catch (Exception exception) {
                    loader.c(key, false);
                    return;
                }
            }
            case 5: {
                Context context = (Context) extra;
                String appId = (String) payload;
                // Initialized first, before the cached flags below are looked up.
                AdConstants.initialize(context);
                Bundle bundle = new Bundle();
                AdKey measurementKey = AdConstants.MEASUREMENT_ENABLED;
                AdComponents components = AdComponents.instance;
                // The cast unboxes the cached value, so a null entry would throw a
                // NullPointerException here.
                bundle.putBoolean("measurementEnabled", (Boolean) components.adCache.get(measurementKey));
                AdKey storageKey = AdConstants.DENY_STORAGE;
                // When storage is denied, both ad and analytics storage are marked denied;
                // otherwise neither key is put in the bundle.
                if ((Boolean) components.adCache.get(storageKey)) {
                    bundle.putString("ad_storage", "denied");
                    bundle.putString("analytics_storage", "denied");
                }
                Objects.requireNonNull(context, "null reference");
                // Double-checked locking: only the first task to get here creates the client, so
                // the appId and bundle of later tasks are ignored once it exists.
                if (MeasurementClient.instance == null) {
                    synchronized (MeasurementClient.class) {
                        if (MeasurementClient.instance == null) {
                            MeasurementClient.instance = new MeasurementClient(context, "FA-Ads", "am", appId, bundle);
                        }
                    }
                }
                MeasurementCallbacks callbacks = MeasurementClient.instance.callbacks;
                try {
                    xf manager = null;
                    // Failures while loading the remote module are wrapped before being logged.
                    try {
                        DynamiteModule module;
                        try {
                            module = DynamiteModule.d(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                        } catch (Exception exception) {
                            throw new AdModuleException(exception);
                        }
                        // If binder is null, manager stays null and the z3 call below throws a
                        // NullPointerException, which is caught and logged.
                        IBinder binder = module.c("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                        int moduleVersion = AdModuleConstants.version;
                        if (binder != null) {
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                            // An implementation in the same process is used directly; otherwise
                            // the binder is wrapped in a new wf.
                            manager = localInterface instanceof xf ? (xf) localInterface : new wf(binder);
                        }
                    } catch (Exception exception) {
                        throw new AdModuleException(exception);
                    }
                    // Passes the context wrapped in a RemoteObject and the client's callbacks
                    // wrapped in a pa.
                    manager.z3(new RemoteObject<>(context), new pa(callbacks));
                } catch (AdModuleException exception) {
                    // Module, null and remote failures all end in the same log message, and run()
                    // returns normally instead of rethrowing.
                    AdLogger.error("#007 Could not call remote method.", exception);
                } catch (NullPointerException exception) {
                    AdLogger.error("#007 Could not call remote method.", exception);
                } catch (RemoteException exception) {
                    AdLogger.error("#007 Could not call remote method.", exception);
                }
                return;
            }
            case 4: {
                ha preloader = (ha) target;
                we content = (PreloadedContent) extra;
                PreloadRequest request = (PreloadRequest) payload;
                // The state check and the rejection happen under the preloader's lock, so code
                // holding the same lock cannot interleave with them.
                Object lock = preloader.a;
                synchronized (lock) {
                    // Any state other than -1 or 1 counts as not loaded in time: content.p() is
                    // called and a RejectionTask for the request is queued on the background
                    // executor rather than run on this thread.
                    if (content.n() != -1 && content.n() != 1) {
                        content.p();
                        AdExecutor background = AdExecutors.background;
                        RejectionTask rejection = new RejectionTask(request);
                        ((ExecutorWrapper) background).executor.execute(rejection);
                        AdLog.warn("Could not receive loaded message in a timely manner. Rejecting.");
                    }
                }
                return;
            }
            case 3: {
                ((f1_2) target).n();
                // A null error means success, and response.a is passed to g; otherwise the error
                // goes to the request's delivery.
                si response = (si) extra;
                ResponseError error = (ResponseError) response.d;
                if (error == null) {
                    ((f1_2) target).g(response.a);
                } else {
                    f1_2 request = (f1_2) target;
                    ResponseDelivery delivery;
                    // The delivery reference is read under the request's lock but invoked after
                    // the lock is released; a null delivery drops the error.
                    synchronized (request.e) {
                        delivery = request.f;
                    }
                    if (delivery != null) {
                        delivery.deliver(error);
                    }
                }
                // When c is set the response is marked as intermediate; otherwise h is called with
                // "done".
                if (((si) extra).c) {
                    ((f1_2) target).f("intermediate-response");
                } else {
                    ((f1_2) target).h("done");
                }
                Runnable completion = (Runnable) payload;
                // The completion runs last, after the response has been marked.
                if (completion == null) return;
                completion.run();
                return;
            }
            case 2: {
                SupportLifecycleHostFragment host = (SupportLifecycleHostFragment) extra;
                // Replays the host's lifecycle so far: thresholds 1 to 4 each add one call, in the
                // order c, f, d, g, and the state is re-read before each check; for example, state
                // 3 calls c, f and d but not g.
                if (host.lifecycleState > 0) {
                    LifecycleCallback callback = (LifecycleCallback) target;
                    Bundle savedState = host.savedState;
                    // Passes the sub-bundle stored under the payload key, or null when the host
                    // has no saved state.
                    callback.c(savedState != null ? savedState.getBundle((String) payload) : null);
                }
                if (((SupportLifecycleHostFragment) extra).lifecycleState >= 2) {
                    ((LifecycleCallback) target).f();
                }
                if (((SupportLifecycleHostFragment) extra).lifecycleState >= 3) {
                    ((LifecycleCallback) target).d();
                }
                if (((SupportLifecycleHostFragment) extra).lifecycleState >= 4) {
                    ((LifecycleCallback) target).g();
                }
                // At state 5 or higher, only a null check on the callback follows.
                if (((SupportLifecycleHostFragment) extra).lifecycleState < 5) return;
                Objects.requireNonNull((LifecycleCallback) target);
                return;
            }
            case 1: {
                LifecycleHostFragment host = (LifecycleHostFragment) extra;
                // Same replay as kind 2, for a LifecycleHostFragment host.
                if (host.lifecycleState > 0) {
                    LifecycleCallback callback = (LifecycleCallback) target;
                    Bundle savedState = host.savedState;
                    callback.c(savedState != null ? savedState.getBundle((String) payload) : null);
                }
                if (((LifecycleHostFragment) extra).lifecycleState >= 2) {
                    ((LifecycleCallback) target).f();
                }
                if (((LifecycleHostFragment) extra).lifecycleState >= 3) {
                    ((LifecycleCallback) target).d();
                }
                if (((LifecycleHostFragment) extra).lifecycleState >= 4) {
                    ((LifecycleCallback) target).g();
                }
                if (((LifecycleHostFragment) extra).lifecycleState < 5) return;
                Objects.requireNonNull((LifecycleCallback) target);
                return;
            }
            case 0: 
        }
        // Reached from case 0 by falling through the end of the switch.
        com.google.android.gms.ads.internal.util.l_2 settings = (com.google.android.gms.ads.internal.util.l_2) target;
        Context context = (Context) extra;
        String preferencesName = (String) payload;
        Objects.requireNonNull(settings);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Every field is assigned under settings.a, so readers holding that lock do not see a
        // partly loaded state.
        synchronized (settings.a) {
            settings.f = sharedPreferences;
            settings.g = editor;
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            // Each read uses the field's current value as its default, so a missing key leaves
            // that field unchanged.
            settings.h = settings.f.getBoolean("use_https", settings.h);
            settings.w = settings.f.getBoolean("content_url_opted_out", settings.w);
            settings.i = settings.f.getString("content_url_hashes", settings.i);
            settings.k = settings.f.getBoolean("gad_idless", settings.k);
            settings.x = settings.f.getBoolean("content_vertical_opted_out", settings.x);
            settings.j = settings.f.getString("content_vertical_hashes", settings.j);
            settings.t = settings.f.getInt("version_code", settings.t);
            // The JSON and its timestamp are read separately, each falling back to the old
            // AppSettingsInfo's part, and are then combined into a new AppSettingsInfo.
            String appSettingsJson = settings.f.getString("app_settings_json", settings.p.json);
            long appSettingsLastUpdate = settings.f.getLong("app_settings_last_update_ms", settings.p.lastUpdateMs);
            settings.p = new AppSettingsInfo(appSettingsJson, appSettingsLastUpdate);
            settings.q = settings.f.getLong("app_last_background_time_ms", settings.q);
            settings.s = settings.f.getInt("request_in_session_count", settings.s);
            settings.r = settings.f.getLong("first_ad_req_time_ms", settings.r);
            settings.u = settings.f.getStringSet("never_pool_slots", settings.u);
            settings.y = settings.f.getString("display_cutout", settings.y);
            settings.C = settings.f.getInt("app_measurement_npa", settings.C);
            settings.D = settings.f.getInt("sd_app_measure_npa", settings.D);
            settings.E = settings.f.getLong("sd_app_measure_npa_ts", settings.E);
            settings.z = settings.f.getString("inspector_info", settings.z);
            settings.A = settings.f.getBoolean("linked_device", settings.A);
            settings.B = settings.f.getString("linked_ad_unit", settings.B);
            settings.l = settings.f.getString("IABTCF_gdprApplies", settings.l);
            settings.n = settings.f.getString("IABTCF_PurposeConsents", settings.n);
            settings.m = settings.f.getString("IABTCF_TCString", settings.m);
            settings.o = settings.f.getInt("gad_has_consent_for_cookies", settings.o);
            try {
                // A missing key parses as an empty object; malformed JSON is logged and v keeps
                // its previous value.
                settings.v = new JSONObject(settings.f.getString("native_advanced_settings", "{}"));
            }
            catch (JSONException jSONException) {
                AdLogger.warn("Could not convert native advanced settings to json object", jSONException);
            }
            // Called last, still inside the lock, once every field has been loaded.
            settings.B();
            return;
        }
    }
}
