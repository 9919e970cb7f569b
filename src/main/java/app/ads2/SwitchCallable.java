/*
 * Runs one of seventeen small jobs behind a single Callable: each constructor overload stores its
 * argument as payload and fixes taskKind, and call() switches on taskKind, casts payload back to
 * that overload's type and returns the job's result. The jobs snapshot audio, telephony and
 * connectivity state, read consent preferences and app-id details, pick cached ad JSON, report the
 * package version, or wrap lists and values. Both fields are final and set together, so each cast
 * in call() matches its case; kind 16 is served by the default branch.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.internal.util.m_2;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.te;
import com.google.android.gms.internal.ads.vf;

import app.ads.AdCacheStore;
import app.ads.AdConstants;
import app.ads.AdKey;
import app.ads.AdRequestHolder;
import app.ads.AppIdInfo;
import app.ads.AppIdRequest;
import app.ads.BooleanResult;
import app.ads.ConsentRequest;
import app.ads.ContentSource;
import app.ads.ContextFutureProvider;
import app.ads.ContextHolder;
import app.ads.ContextServiceProvider;
import app.ads.DatabaseProvider;
import app.ads.DeviceStateResult;
import app.ads.EmptyList;
import app.ads.EmptyListMarker;
import app.ads.JsonResult;
import app.ads.ListBuilder;
import app.ads.ListRequest;
import app.ads.ListSource;
import app.ads.ListWrapper;
import app.ads.LogSink;
import app.ads.NetworkInfoResult;
import app.ads.RequesterRequest;
import app.ads.RequestBundle;
import app.ads.ResultPair;
import app.ads.ValueHolder;
import app.ads.client.AdComponents;
import app.ads.client.ClientInfo;
import app.ads.core.AdsCore;
import app.util.AppVersionKeys;
import app.ids.DeviceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class SwitchCallable implements Callable {
    /**
     * Branch selector for call(), from 0 to 16; no two constructors share a value, and 16 falls to
     * the default branch.
     */
    public final int taskKind;

    /**
     * Held as Object and cast back in call(). Only kind 0 passes a null payload on; kinds 13 and
     * 14 never read it, and every other kind dereferences it and throws NullPointerException on
     * null.
     */
    public final Object payload;

    /**
     * Each overload pairs one payload type with one kind number; a new job needs its own overload,
     * an unused number and a matching case in call().
     */
    public SwitchCallable(app.ads.ContextHolder payload) {
        this.taskKind = 16;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.EmptyJsonSource payload) {
        this.taskKind = 13;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.JsonSource payload) {
        this.taskKind = 14;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.ListSource payload) {
        this.taskKind = 15;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.ContentSource payload) {
        this.taskKind = 9;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.ListRequest payload) {
        this.taskKind = 10;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.AppIdRequest payload) {
        this.taskKind = 11;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.ContextServiceProvider payload) {
        this.taskKind = 12;
        this.payload = payload;
    }

    public SwitchCallable(android.net.Uri payload) {
        this.taskKind = 0;
        this.payload = payload;
    }

    public SwitchCallable(com.google.android.gms.internal.ads.df payload) {
        this.taskKind = 1;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.AdRequestHolder payload) {
        this.taskKind = 2;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.DatabaseProvider payload) {
        this.taskKind = 3;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.ListBuilder payload) {
        this.taskKind = 4;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.ContextFutureProvider payload) {
        this.taskKind = 5;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.RequestBundle payload) {
        this.taskKind = 6;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.ConsentRequest payload) {
        this.taskKind = 7;
        this.payload = payload;
    }

    public SwitchCallable(app.ads.RequesterRequest payload) {
        this.taskKind = 8;
        this.payload = payload;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        int networkType = -1;
        Long timeout = null;
        Bundle consentBundle = null;
        switch (this.taskKind) {
            case 0: {
                Uri uri = (Uri) this.payload;
                LogSink logSink = m_2.i;
                m_2 utils = AdsCore.instance.utils;
                return m_2.j(uri);
            }
            case 1: {
                df request = (df) this.payload;
                // Kind 1 throws NullPointerException on a null request before its field is used as
                // the registry lookup key.
                Objects.requireNonNull(request);
                return AdsCore.instance.registry.lookup(request.j);
            }
            case 2: {
                AdRequestHolder holder = (AdRequestHolder) this.payload;
                // Kind 2 passes the holder itself as the third argument, beside its own request
                // and params.
                return holder.handler.process(holder.request, holder.params, holder);
            }
            case 3:
                return ((DatabaseProvider) this.payload).getWritableDatabase();
            case 4: {
                ListBuilder builder = (ListBuilder) this.payload;
                Context context = builder.context;
                ClientInfo clientInfo = builder.config.clientInfo;
                // Kind 4 pairs the builder's context and its config's client info with the list
                // from getItems().
                List list = builder.getItems();
                return new ResultPair(context, clientInfo, list);
            }
            case 5: {
                // Kind 5 snapshots audio state. Each cache flag is unboxed from a Boolean, so a
                // key mapping to null would throw NullPointerException, here and in the later
                // kinds that read flags the same way.
                AudioManager audioManager = (AudioManager) ((ContextFutureProvider) this.payload).context.getSystemService("audio");
                int mode = audioManager.getMode();
                boolean musicActive = audioManager.isMusicActive();
                boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
                // Current volume of stream 3; the minimum and maximum of that stream are read
                // below only when the volume flag is on.
                int streamVolume = audioManager.getStreamVolume(3);
                AdKey volumeKey = AdConstants.REPORT_AUDIO_VOLUMES;
                int streamMaxVolume;
                int streamMinVolume;
                // With REPORT_AUDIO_VOLUMES off, both limits are -1, so a consumer can tell limits
                // that were not read from real values.
                if ((Boolean) AdComponents.instance.adCache.get(volumeKey)) {
                    streamMinVolume = AdsCore.instance.helper.getMinVolume(audioManager);
                    streamMaxVolume = audioManager.getStreamMaxVolume(3);
                } else {
                    streamMinVolume = -1;
                    streamMaxVolume = -1;
                }
                int ringerMode = audioManager.getRingerMode();
                int ringVolume = audioManager.getStreamVolume(2);
                AdsCore core = AdsCore.instance;
                // App volume and mute state come from AdsCore's volume source rather than from the
                // AudioManager.
                float appVolume = core.volumeSource.getVolume();
                boolean appMuted = core.volumeSource.isMuted();
                return new DeviceStateResult(mode, musicActive, speakerphoneOn, streamVolume, streamMinVolume, streamMaxVolume,
                        ringerMode, ringVolume, appVolume, appMuted);
            }
            case 6: {
                RequestBundle requestBundle = (RequestBundle) this.payload;
                // Kind 6 tries per-group JSON only when USE_AD_UNIT_JSON is on and both keys are
                // non-null, and default JSON only when USE_DEFAULT_JSON is on; either value handed
                // to bk may be null. For example, with the flag on, group "g" present and entry
                // "e" missing from it, the lookup retries with te.b's key, and if that key is null
                // too, bk gets null first.
                AdCacheStore store = requestBundle.cacheStore;
                String entryKey = requestBundle.request.entryKey;
                String groupKey = requestBundle.groupKey;
                Objects.requireNonNull(store);
                AdKey groupJsonKey = AdConstants.USE_AD_UNIT_JSON;
                AdComponents components = AdComponents.instance;
                JSONObject groupJson;
                if ((Boolean) components.adCache.get(groupJsonKey) && entryKey != null && groupKey != null) {
                    // The store is loaded before entries is read whenever its loaded flag is still
                    // false.
                    if (!store.loaded) {
                        store.load();
                    }
                    // entries maps a group key to a map from entry key to JSONObject; an unknown
                    // group yields null without the retry.
                    Map entries = (Map) store.entries.get(groupKey);
                    if (entries != null) {
                        groupJson = (JSONObject) entries.get(entryKey);
                        if (groupJson == null) {
                            // retry with the alternative key resolved for this entry
                            String resolvedKey = te.b(store.source, entryKey, groupKey);
                            if (resolvedKey != null) {
                                groupJson = (JSONObject) entries.get(resolvedKey);
                            } else {
                                groupJson = null;
                            }
                        }
                    } else {
                        groupJson = null;
                    }
                } else {
                    groupJson = null;
                }
                AdCacheStore defaultStore = requestBundle.cacheStore;
                Objects.requireNonNull(defaultStore);
                AdKey defaultJsonKey = AdConstants.USE_DEFAULT_JSON;
                // The default JSON ignores both keys and depends only on its own flag.
                JSONObject defaultJson = ((Boolean) components.adCache.get(defaultJsonKey)).booleanValue() ? defaultStore.defaultJson : null;
                return new bk(groupJson, defaultJson);
            }
            case 7: {
                ConsentRequest consentRequest = (ConsentRequest) this.payload;
                // Kind 7 gathers three consent sources, each read only when its own cache flag is
                // on; with a flag off, the result holds an empty string, or a null bundle for the
                // third source.
                Objects.requireNonNull(consentRequest);
                m_2 utils = AdsCore.instance.utils;
                Context context = consentRequest.context;
                AdKey consentKey = AdConstants.READ_CONSENT_STRING;
                AdComponents components = AdComponents.instance;
                boolean readConsent = (Boolean) components.adCache.get(consentKey);
                String fcConsent = "";
                String consentString = !readConsent ? ""
                        : context.getSharedPreferences("mobileads_consent", 0).getString("consent_string", "");
                AdKey fcConsentKey = AdConstants.READ_FC_CONSENT;
                if ((Boolean) components.adCache.get(fcConsentKey)) {
                    fcConsent = consentRequest.context.getSharedPreferences("mobileads_consent", 0).getString("fc_consent", "");
                }
                Context prefsContext = consentRequest.context;
                AdKey iabConsentKey = AdConstants.READ_IAB_CONSENT;
                if ((Boolean) components.adCache.get(iabConsentKey)) {
                    // Only stored keys are copied, so an absent key stays absent instead of being
                    // written with a default; with the flag on and no keys stored, an empty
                    // non-null bundle is returned. getString on a key stored with another type
                    // throws ClassCastException.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(prefsContext);
                    consentBundle = new Bundle();
                    if (preferences.contains("IABConsent_CMPPresent")) {
                        consentBundle.putBoolean("IABConsent_CMPPresent", preferences.getBoolean("IABConsent_CMPPresent", false));
                    }
                    String[] keys = {"IABConsent_SubjectToGDPR", "IABConsent_ConsentString",
                            "IABConsent_ParsedPurposeConsents", "IABConsent_ParsedVendorConsents"};
                    for (String key : keys) {
                        if (preferences.contains(key)) {
                            consentBundle.putString(key, preferences.getString(key, null));
                        }
                    }
                }
                return new ResultPair(consentString, fcConsent, consentBundle);
            }
            case 8: {
                // Kind 8 is true only for exactly "requester_type_2"; calling equals on the
                // literal makes a null requester type give false.
                boolean secondRequester = "requester_type_2".equals(DeviceIds.getRequesterType(((RequesterRequest) this.payload).adRequest.data));
                return new BooleanResult(secondRequester, 1);
            }
            // Kinds 9 and 15 each wrap one field of their payload in a ValueHolder.
            case 9:
                return new ValueHolder(((ContentSource) this.payload).value);
            case 10: {
                ListRequest listRequest = (ListRequest) this.payload;
                ArrayList entries = listRequest.request.entries;
                // Kind 10 tells three cases apart: null entries give EmptyList.INSTANCE, an empty
                // list gives EmptyListMarker.INSTANCE, and only a non-empty list is wrapped
                // together with its request.
                return entries == null ? EmptyList.INSTANCE : entries.isEmpty() ? EmptyListMarker.INSTANCE : new ListWrapper(listRequest, entries);
            }
            case 11: {
                AppIdRequest appIdRequest = (AppIdRequest) this.payload;
                AppIdInfo info;
                // Kind 11 returns an AppIdInfo of five nulls when appIdSource.l is false;
                // otherwise each string falls back to empty when its getter returns null.
                if (!appIdRequest.appIdSource.l(appIdRequest.context)) {
                    info = new AppIdInfo(null, null, null, null, null);
                } else {
                    String idValue = appIdRequest.appIdSource.h(appIdRequest.context);
                    if (idValue == null) {
                        idValue = "";
                    }
                    String status = appIdRequest.appIdSource.g(appIdRequest.context);
                    if (status == null) {
                        status = "";
                    }
                    String detail = appIdRequest.appIdSource.f(appIdRequest.context);
                    if (detail == null) {
                        detail = "";
                    }
                    ae source = appIdRequest.appIdSource;
                    Context context = appIdRequest.context;
                    String origin;
                    // l(context) is asked again here, so if it turns false between the two calls,
                    // origin ends up null and then empty below.
                    if (!source.l(context)) {
                        origin = null;
                    } else {
                        // The origin is cached in source.d under the source.b lock, so once it is
                        // set, later calls return it without reaching the branches below.
                        synchronized (source.b) {
                            origin = source.d;
                            if (origin == null) {
                                // When ae.m(context) is false, the fixed value "fa" is cached;
                                // otherwise the value comes from the vf held in source.j, read
                                // under the lock of source.j.
                                if (ae.m(context)) {
                                    // current starts as the null d just seen, so if no vf is held,
                                    // b() throws or b() returns null, d stays null and the next
                                    // call tries again.
                                    String current = source.d;
                                    synchronized (source.j) {
                                        if ((vf) source.j.get() != null) {
                                            try {
                                                current = ((vf) source.j.get()).b();
                                            } catch (Exception e) {
                                                source.c("getAppIdOrigin", false);
                                            }
                                        }
                                    }
                                    source.d = current;
                                } else {
                                    source.d = "fa";
                                }
                                origin = source.d;
                            }
                        }
                    }
                    if (origin == null) {
                        origin = "";
                    }
                    // A timeout is attached only for status TIME_OUT, read from the APP_ID_TIMEOUT
                    // cache entry; for any other status, including an empty one, it stays null.
                    if ("TIME_OUT".equals(status)) {
                        AdKey timeoutKey = AdConstants.APP_ID_TIMEOUT;
                        timeout = (Long) AdComponents.instance.adCache.get(timeoutKey);
                    }
                    info = new AppIdInfo(idValue, status, detail, origin, timeout);
                }
                return info;
            }
            case 12: {
                ContextServiceProvider provider = (ContextServiceProvider) this.payload;
                // Kind 12 reads the operator and phone type without a permission check, then reads
                // connectivity details only when m_2.G accepts the ACCESS_NETWORK_STATE permission
                // name.
                TelephonyManager telephonyManager = (TelephonyManager) provider.context.getSystemService("phone");
                String networkOperator = telephonyManager.getNetworkOperator();
                int phoneType = telephonyManager.getPhoneType();
                AdsCore core = AdsCore.instance;
                m_2 utils = core.utils;
                boolean metered;
                int detailedState;
                if (m_2.G(provider.context, "android.permission.ACCESS_NETWORK_STATE")) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) provider.context.getSystemService("connectivity");
                    // With the permission but no active network, networkType keeps its initial -1
                    // and detailedState is -1, while metered is still queried; without the
                    // permission networkType is -2, so the two cases stay distinct.
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        networkType = activeNetworkInfo.getType();
                        // detailedState is an ordinal, so its meaning follows the declaration
                        // order of NetworkInfo.DetailedState.
                        detailedState = activeNetworkInfo.getDetailedState().ordinal();
                    } else {
                        detailedState = -1;
                    }
                    metered = connectivityManager.isActiveNetworkMetered();
                } else {
                    networkType = -2;
                    metered = false;
                    detailedState = -1;
                }
                // The data network type is read from the core helper whether or not the permission
                // check passed.
                int dataNetworkType = core.helper.getNetworkType(provider.context);
                return new NetworkInfoResult(networkOperator, networkType, dataNetworkType, phoneType, metered, detailedState);
            }
            case 13:
                // Kinds 13 and 14 ignore their payload and return a fresh empty JSONObject with 0
                // or 1 beside it.
                return new JsonResult(new JSONObject(), 0);
            case 14:
                return new JsonResult(new JSONObject(), 1);
            case 15:
                return new ValueHolder(((ListSource) this.payload).items);
            default: {
                // Kind 16 reads this app's own package info with flags 0; versionCode is passed as
                // a decimal string, so 42 becomes "42".
                Context context = ((ContextHolder) this.payload).context;
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return AppVersionKeys.create(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
            }
        }
    }
}
