/*
 * Checks that the game screen loads its web page with a loading dialog up, and hides the dialog
 * once the web view client reports the page finished.
 */
package com.master.photosuit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GameAdTest {
    @Test
    public void loadingDialogShowsUntilThePageFinishes() {
        GameAd game = Robolectric.buildActivity(GameAd.class).setup().get();
        assertTrue(game.loadingDialog.isShowing());
        ShadowWebView web = shadowOf(game.webView);
        assertTrue(web.getLastLoadedUrl().startsWith("https://www.gamezop.com/"));

        // Robolectric's web view loads nothing, so the finish callback is called by hand.
        web.getWebViewClient().onPageFinished(game.webView, web.getLastLoadedUrl());
        assertFalse(game.loadingDialog.isShowing());
    }
}
