// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import java.util.ArrayList;

public class ListRequest {
    public ListRequest.Request request;

    public static class Request {
        public ArrayList<Object> entries;
    }
}
