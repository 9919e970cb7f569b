// Stands in for the ad SDK's ad request (renamed).
package app.ads.client;

public class p_2 {
    public p_2(j3.o_2 builder) {
    }
}
