// Stand-in for AppLovin MAX (not rebuilt here): one of the SDK's shrunk internal types, kept only as the app refers to it.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.v_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.m.o_2;

/**
 * Internal event dispatch of the SDK's player. The app's dispatchers call these static members;
 * here they do nothing, as no player of the SDK runs.
 */
public final class a_2 {
    private a_2() {
    }

    public static void F(b_2.a_2 a, v_2 b, h_2 c, b_2 d) {
    }

    public static void M(a_2 a, an_2 b, b_2 c, m_2 d) {
    }

    public static void N(b_2.a_2 a, ad_2 b, com.applovin.exoplayer2.j.h_2 c, b_2 d) {
    }

    public static void R(b_2.a_2 a, e_2 b, b_2 c) {
    }

    public static void V(b_2.a_2 a, ac_2 b, b_2 c) {
    }

    public static void c(b_2.a_2 a, String b, b_2 c) {
    }

    public static void g0(b_2.a_2 a, ak_2 b, b_2 c) {
    }

    public static void h0(b_2.a_2 a, com.applovin.exoplayer2.h.m_2 b, b_2 c) {
    }

    public static void j0(b_2.a_2 a, e_2 b, b_2 c) {
    }

    public static void p(b_2.a_2 a, b_2 b) {
    }

    public static void s(b_2.a_2 a, e_2 b, b_2 c) {
    }

    public static void u(b_2.a_2 a, an_2.a_2 b, b_2 c) {
    }

    public static void v(b_2.a_2 a, o_2 b, b_2 c) {
    }
}
