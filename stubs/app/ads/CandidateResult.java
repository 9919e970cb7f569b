// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import java.util.AbstractCollection;

public class CandidateResult {
    public AbstractCollection<Object> all() {
        return null;
    }
}
