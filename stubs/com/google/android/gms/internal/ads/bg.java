// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import app.ads.ReportBuilder;
import app.ads.ReportContext;
import app.ads.ReportSink;

public class bg {
    public Object a;
    public ReportContext e;
    public wk f;
    public ReportBuilder g;
    public ReportSink h;
}
