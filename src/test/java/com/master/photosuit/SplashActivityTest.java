/*
 * Checks that the splash screen shows its picture and has loaded an interstitial, and that its
 * start button opens the photo-pick hub and finishes the splash.
 */
package com.master.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.lib.activity.PhotoPickScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void showsItsPictureAndStartOpensTheHub() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs work posted during setup before the picture and ad are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) splash.findViewById(R.id.imageView)).getDrawable());
        assertNotNull("the interstitial loaded through InterstitialCallback", splash.interstitialAd);

        splash.findViewById(R.id.tv_start).performClick();
        // Robolectric records started intents instead of launching them, so the next one is read
        // from the shadow.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PhotoPickScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
