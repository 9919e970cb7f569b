// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

public class RequesterRequest {
    public RequesterRequest.Request adRequest;

    public static class Request {
        public Object data;
    }
}
