// Stand-in for Google Mobile Ads' AdLoader and its Builder (obfuscated names): each load hands one plain test ad to the listener.
package d3;

import android.content.Context;

import com.google.android.gms.ads.g_2;

public class b_2 {
    /** request mapper (zzp) */
    public RequestMapper a;
    public Context b;
    /** loader service (zzbn) */
    public AdLoaderService c;

    public static class RequestMapper {

        public Object a(Context context, app.ads.client.p_2 request) {
            return request;
        }
    }

    public static class AdLoaderService {
        private final q3.b_2.c_2 listener;

        AdLoaderService(q3.b_2.c_2 listener) {
            this.listener = listener;
        }

        /** loadAd(..): no ad service, so the test ad arrives at once. */
        public void U2(Object adRequestParcel) throws android.os.RemoteException {
            if (listener != null) {
                listener.a(new TestNativeAd());
            }
        }
    }

    public static class BuilderService {

        /** withNativeAdOptions(..) */
        public void T0(app.ads.rh nativeAdOptions) throws android.os.RemoteException {
        }
    }

    /** AdLoader.Builder */
    public static class a_2 {
        public BuilderService b = new BuilderService();
        private final Context context;
        private q3.b_2.c_2 listener;

        /**
         * The ad unit id is ignored, unlike AdLoader, which sends it with each request.
         */
        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        /** forNativeAd(..) */
        public a_2 b(q3.b_2.c_2 listener) {
            this.listener = listener;
            return this;
        }

        /** withAdListener(..): loads never fail here. */
        public a_2 c(d3.a_2 listener) {
            return this;
        }

        /** build() */
        public b_2 a() {
            b_2 adLoader = new b_2();
            adLoader.a = new RequestMapper();
            adLoader.b = context;
            adLoader.c = new AdLoaderService(listener);
            return adLoader;
        }
    }

    /** The one plain test ad: headline, body, call to action and advertiser; no icon, price, store, rating or video. */
    static class TestNativeAd extends app.ads.nm {

        @Override
        public void a() {
        }

        @Override
        public String b() {
            return "Test advertiser";
        }

        @Override
        public String c() {
            return "Test ad body";
        }

        @Override
        public String d() {
            return "Open";
        }

        @Override
        public String e() {
            return "Test ad";
        }

        @Override
        public Object f() {
            return new app.ads.client.x_2() {
                @Override
                public g_2 a() {
                    return new g_2();
                }
            };
        }

        @Override
        public String g() {
            return null;
        }

        @Override
        public Double h() {
            return null;
        }

        @Override
        public String i() {
            return null;
        }
    }
}
