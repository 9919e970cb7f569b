// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import java.util.ArrayList;

public class ListWrapper {
    public ListWrapper(ListRequest a, ArrayList<?> b) {
    }
}
