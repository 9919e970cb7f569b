/*
 * Sets the given drawable on the icon view, then makes visible whichever view the NativeAdView has
 * registered as its icon view.
 */
package adbinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows the ad's icon drawable.
 */
public final class IconBinder {

    public static void bind(ImageView iconView, Drawable drawable, NativeAdView adView, int unused) {
        iconView.setImageDrawable(drawable);
        adView.getIconView().setVisibility(View.VISIBLE);
    }
}
