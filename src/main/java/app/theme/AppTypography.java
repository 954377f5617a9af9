package app.theme;

import app.animation.t2_2;

import app.query.n0_2;

import state.collector.t_2;

import d1.f0_2;

public abstract class AppTypography {
    public static final t2_2 typography;

    static {
        n0_2 textStyleData = f0_2.a;
        // Sizes come from a.a_2.l with 40 and 46. The last argument is a bit mask: 16777211 has
        // all 24 low bits set except bit 2, while 16646137 clears more bits.
        n0_2 largeStyle = n0_2.a(f0_2.f, 0L, a.a_2.l(40), t_2.e, null, 0L, a.a_2.l(46), null, 16646137);
        n0_2 textStyleData2 = f0_2.g;
        n0_2 textStyleData3 = f0_2.a;
        // Built once when the class loads from the styles above, the shared f0_2 styles, and the
        // final value 16403.
        typography = new t2_2(largeStyle, textStyleData2, n0_2.a(f0_2.i, 0L, 0L, t_2.e, null, 0L, 0L, null, 16777211), n0_2.a(f0_2.m, 0L, 0L, t_2.e, null, 0L, 0L, null, 16777211), n0_2.a(f0_2.n, 0L, a.a_2.l(18), null, null, a.a_2.l(0), 0L, null, 16777085), n0_2.a(f0_2.o, 0L, a.a_2.l(16), t_2.e, null, a.a_2.l(0), 0L, null, 16777081), f0_2.a, f0_2.b, f0_2.c, f0_2.j, f0_2.k, 16403);
    }
}
