// Stands in for the ad SDK's native ad options parcel (renamed).
package app.ads;

public class rh {
    public rh(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, app.ads.client.j0_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
