package com.lib.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

/**
 * Listener for mobile_app referrer
 **/
public class PackageStatusReceiver extends BroadcastReceiver {
    /**
     * Handles the install referrer broadcast. It stores the first arrival time and the first
     * referrer, then posts "ACTION_UPDATE_DATA" to local receivers. Null intents, wrong actions
     * and missing extras are only logged.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
                Bundle b = intent.getExtras();
                if (intent.getExtras() != null) {

                    long timestamp = new Date().getTime();
                    SharedPreferences datePrefs = b1.a_2.a(context.getApplicationContext().getApplicationContext());
                    // Only the first broadcast sets REFERRER_DATE, and later ones never overwrite
                    // it.
                    if (!datePrefs.contains("REFERRER_DATE")) {
                        datePrefs.edit().putLong("REFERRER_DATE", timestamp).apply();
                    }

                    // If the "referrer" extra is absent, this is null.
                    String referrer = (String) b.get("referrer");

                    SharedPreferences referrerPrefs = b1.a_2.a(context.getApplicationContext().getApplicationContext());
                    // The referrer is stored once, and a later broadcast with a different value is
                    // ignored.
                    if (!referrerPrefs.contains("REFERRER_DATA")) {
                        referrerPrefs.edit().putString("REFERRER_DATA", referrer).apply();
                    }

                    Intent intent2 = new Intent("ACTION_UPDATE_DATA");
                    a1.a_2 broadcastManager = a1.a_2.a(context);
                    // Queue the local broadcast for every registered receiver whose filter matches
                    synchronized (broadcastManager.b) {
                        String action = intent2.getAction();
                        String type = intent2.resolveTypeIfNeeded(broadcastManager.a.getContentResolver());
                        Uri data = intent2.getData();
                        String scheme = intent2.getScheme();
                        Set<String> categories = intent2.getCategories();
                        boolean debug = (intent2.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                        if (debug) {
                            Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent2);
                        }
                        ArrayList entries = broadcastManager.c.get(intent2.getAction());
                        if (entries != null) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "Action list: " + entries);
                            }
                            ArrayList<a1.a_2.c_2> receivers = null;
                            for (int index = 0; index < entries.size(); index++) {
                                a1.a_2.c_2 receiver = (a1.a_2.c_2) entries.get(index);
                                if (debug) {
                                    Log.v("LocalBroadcastManager", "Matching against filter " + receiver.a);
                                }
                                // receiver.c marks entries already chosen in this pass, so an
                                // entry listed twice is queued only once.
                                if (receiver.c) {
                                    if (debug) {
                                        Log.v("LocalBroadcastManager", "  Filter's target already added");
                                    }
                                } else {
                                    // A negative result means no match. As the log below decodes
                                    // it, -1 is type, -2 data, -3 action and -4 category.
                                    int match = receiver.a.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                                    if (match >= 0) {
                                        if (debug) {
                                            Log.v("LocalBroadcastManager",
                                                    "  Filter matched!  match=0x" + Integer.toHexString(match));
                                        }
                                        if (receivers == null) {
                                            receivers = new ArrayList<>();
                                        }
                                        receivers.add(receiver);
                                        receiver.c = true;
                                    } else if (debug) {
                                        Log.v("LocalBroadcastManager",
                                                "  Filter did not match: " + (match != -4
                                                ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data"
                                                : "action" : "category"));
                                    }
                                }
                            }
                            // No matching receiver means nothing is queued and no message is sent.
                            if (receivers != null) {
                                for (int index = 0; index < receivers.size(); index++) {
                                    // The marks are cleared before queuing, so the next broadcast
                                    // starts unmarked.
                                    receivers.get(index).c = false;
                                }
                                broadcastManager.d.add(new a1.a_2.b_2(intent2, receivers));
                                // At most one message with what 1 is pending at a time, and each
                                // queued broadcast waits for it.
                                if (!broadcastManager.e.hasMessages(1)) {
                                    broadcastManager.e.sendEmptyMessage(1);
                                }
                            }
                        }
                    }

                } else {
                    Log.e("ReferrerReceiver", "No data in intent");
                }
            } else {
                Log.e("ReferrerReceiver", "Wrong action! Expected: com.android.vending.INSTALL_REFERRER but was: " + intent.getAction());
            }
        } else {
            Log.e("ReferrerReceiver", "Intent is null");
        }
    }
}
