// Stand-in for an internal class of the Google Mobile Ads SDK (renamed).
package app.ads;

import com.google.android.gms.internal.ads.wk;

public interface ReportBuilder {
    Object build(ReportContext a, wk b, boolean c, String d, String e, Object f);
}
