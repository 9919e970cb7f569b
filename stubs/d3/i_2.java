// Stand-in for Google Mobile Ads' RequestConfiguration (obfuscated name).
package d3;

import java.util.List;

public class i_2 {

    public i_2(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
    }
}
