package ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.master.photosuit.GameAd;

/**
 * Keeps the game pages in GameAd's WebView and closes its loading dialog once a page is loaded.
 */
public class GameWebClient extends WebViewClient {
    public final GameAd activity;

    public GameWebClient(GameAd activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs for every finished page, so the dialog may already be gone; dismiss only while it
        // shows.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
