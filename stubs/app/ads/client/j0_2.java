// Stands in for the ad SDK's video options parcel (renamed).
package app.ads.client;

public class j0_2 {
    public j0_2(d3.j_2 videoOptions) {
    }
}
