// Stand-in for an internal class of the Google Mobile Ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import app.ads.AdContext;
import app.ads.AdOptions;
import app.ads.client.AdLoadRequest;
import app.ads.client.AdLoader;
import app.ads.client.AdRequestConfig;
import app.ads.client.AdSettings;
import app.ads.client.AdStateListener;
import app.ads.client.BooleanTripleParcelable;
import app.ads.wrapper.ObjectHandle;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.o5_2;
import com.google.android.gms.internal.ads.u7_2;

public abstract class y_2 {
    public void y() {
    }

    public void C() {
    }

    public void O() {
    }

    public void W() {
    }

    public void j3(AdLoadRequest a, p_2 b) {
    }

    public void A() {
    }

    public boolean S2(AdLoadRequest a) {
        return false;
    }

    public boolean e0() {
        return false;
    }

    public void N0(f0_2 a) {
    }

    public void Y1(m_2 a) {
    }

    public void g2(l0_2 a) {
    }

    public void n3(ObjectHandle a) {
    }

    public ObjectHandle l() {
        return null;
    }

    public void h3(u7_2 a) {
    }

    public void R2(c0_2 a) {
    }

    public String x() {
        return null;
    }

    public k1_2 o() {
        return null;
    }

    public void r0(BooleanTripleParcelable a) {
    }

    public void X0(AdOptions a) {
    }

    public void d2(o5_2 a) {
    }

    public void H3(boolean a) {
    }

    public void E3(e1_2 a) {
    }

    public AdRequestConfig h() {
        return null;
    }

    public void n1(AdRequestConfig a) {
    }

    public boolean w2() {
        return false;
    }

    public h1_2 n() {
        return null;
    }

    public m_2 g() {
        return null;
    }

    public String q() {
        return null;
    }

    public void J1(id a) {
    }

    public void p2(String a) {
    }

    public void K3(AdLoader a) {
    }

    public void y0(String a) {
    }

    public Bundle i() {
        return null;
    }

    public void N3(AdContext a, String b) {
    }

    public f0_2 j() {
        return null;
    }

    public void L3(j_2 a) {
    }

    public void b2(boolean a) {
    }

    public void c1(AdSettings a) {
    }

    public String v() {
        return null;
    }

    public void A3(AdStateListener a) {
    }
}
