// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import com.google.android.gms.internal.ads.tn;

public class CandidateSelection {
    public Object items;
    public Candidate first;
    public Candidate preferred;
    public Object selected;
    public Object metadata;

    public static Candidate select(AdConfiguration a, tn b, Candidate c, AdMetadata d) {
        return null;
    }

    public void update(Object a) {
    }
}
