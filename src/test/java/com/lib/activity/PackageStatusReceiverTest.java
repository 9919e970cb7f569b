/*
 * Checks that PackageStatusReceiver stores the first install referrer and the time it was stored
 * in the default shared preferences, and leaves both unchanged when later referrers arrive.
 * SplashActivity must be notified of each referrer while it is resumed and not after it pauses. A
 * recording receiver placed in the splash screen's updateReceiver field counts the actions that
 * are delivered.
 */
package com.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.master.photosuit.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PackageStatusReceiverTest {
    private static final String REFERRER = "com.android.vending.INSTALL_REFERRER";

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void firstReferrerIsStoredOnceAndReachesTheSplashReceiver() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start();
        List<String> received = new ArrayList<>();
        // getField finds only public fields. The recorder is set before resume, so what the
        // activity registers on resume is the recorder.
        java.lang.reflect.Field field = SplashActivity.class.getField("updateReceiver");
        field.setAccessible(true);
        field.set(splash.get(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        });
        splash.resume();

        // The first referrer travels through the app's broadcast path; the later ones call
        // onReceive directly.
        app.sendBroadcast(new Intent(REFERRER).putExtra("referrer", "utm_source=first"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
        long date = prefs.getLong("REFERRER_DATE", 0);
        assertTrue(date > 0);
        assertEquals(List.of("ACTION_UPDATE_DATA"), received);

        // A second referrer must not overwrite the stored data or date, yet the splash screen is
        // still told, so received grows to 2.
        new PackageStatusReceiver().onReceive(app, new Intent(REFERRER).putExtra("referrer", "utm_source=second"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
        assertEquals(date, prefs.getLong("REFERRER_DATE", 0));
        assertEquals(2, received.size());

        splash.pause();
        new PackageStatusReceiver().onReceive(app, new Intent(REFERRER).putExtra("referrer", "x"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no delivery after onPause unregisters", 2, received.size());
    }

    /**
     * A missing extra, a different action and a null intent must each store nothing and must not
     * throw, since an exception would fail the test.
     */
    @Test
    public void noExtrasOrAWrongActionStoreNothing() {
        new PackageStatusReceiver().onReceive(app, new Intent(REFERRER));
        new PackageStatusReceiver().onReceive(app, new Intent("other").putExtra("referrer", "x"));
        new PackageStatusReceiver().onReceive(app, null);
        assertFalse(prefs.contains("REFERRER_DATA"));
        assertFalse(prefs.contains("REFERRER_DATE"));
    }
}
