/*
 * Handles install-referrer broadcasts. When the action matches and extras are present, it saves
 * the receive time and the referrer string to the default shared preferences, each only if not
 * already stored, and then posts a local update broadcast. A null intent, a wrong action or
 * missing extras is only logged.
 */
package com.lib.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Date;

/**
 * Listener for mobile_app referrer
 **/
public class PackageStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras != null) {

                    long timestamp = new Date().getTime();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                    // The contains check keeps the first stored date; later broadcasts never
                    // overwrite it.
                    if (!prefs.contains("REFERRER_DATE")) {
                        prefs.edit().putLong("REFERRER_DATE", timestamp).apply();
                    }

                    // Casts the referrer extra to String; a missing key yields null.
                    String referrer = (String) extras.get("referrer");

                    // The same first-value rule holds for the referrer data; apply writes in the
                    // background.
                    if (!prefs.contains("REFERRER_DATA")) {
                        prefs.edit().putString("REFERRER_DATA", referrer).apply();
                    }

                    // Posts the update to every local receiver registered for it.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_UPDATE_DATA"));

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
