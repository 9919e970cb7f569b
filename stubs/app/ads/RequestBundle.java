// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class RequestBundle {
    public AdCacheStore cacheStore;
    public RequestBundle.Request request;
    public String groupKey;

    public static class Request {
        public String entryKey;
    }
}
