/*
 * Immutable set of seventeen packed color values: eight basic shades, seven accent colors and two
 * panel gradient ends. The constructor fills the accents from PaletteDefaults and uses a bit mask
 * to replace chosen shade and gradient arguments with w_2.g. equals, hashCode and toString each
 * walk the fields in declaration order with w_2 and u_2 helpers, so a new field must be added to
 * all three and to the constructor.
 */
package app.theme;

import app.coroutines.q_2;

import app.render.w_2;

import wi.u_2;

import calendar.Utils;

public final class CustomColorsPalette {
    public final long basic100;
    public final long basic200;
    public final long basic300;
    public final long basic400;
    public final long basic500;
    public final long basic600;
    public final long basic700;
    public final long basic900;
    public final long violet;
    public final long turquoise;
    public final long atlantis;
    public final long gold;
    public final long babyBlue;
    public final long rose;
    public final long red;
    public final long panelGradientStart;
    public final long panelGradientEnd;

    /**
     * Bit n of i stands for the field at position n in declaration order, so bits 0-7 cover
     * basic100 to basic900 and bits 15 and 16 cover the two gradient ends. The accent positions
     * 8-14 take no argument. Example: i = 32769 (1 + 32768) sets basic100 and panelGradientStart
     * to w_2.g and keeps the other eight arguments.
     */
    public CustomColorsPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, int i) {
        j = (i & 1) != 0 ? w_2.g : j;
        j2 = (i & 2) != 0 ? w_2.g : j2;
        j3 = (i & 4) != 0 ? w_2.g : j3;
        j4 = (i & 8) != 0 ? w_2.g : j4;
        j5 = (i & 16) != 0 ? w_2.g : j5;
        j6 = (i & 32) != 0 ? w_2.g : j6;
        j7 = (i & 64) != 0 ? w_2.g : j7;
        j8 = (i & 128) != 0 ? w_2.g : j8;
        // The seven accent fields always take the PaletteDefaults constants; no argument or mask
        // bit changes them.
        long j11 = PaletteDefaults.violet;
        long j12 = PaletteDefaults.turquoise;
        long j13 = PaletteDefaults.atlantis;
        long j14 = PaletteDefaults.gold;
        long j15 = PaletteDefaults.babyBlue;
        long j16 = PaletteDefaults.rose;
        long j17 = PaletteDefaults.red;
        // j9 and j10 become panelGradientStart and panelGradientEnd, which come after the accents
        // in field order.
        j9 = (i & 32768) != 0 ? w_2.g : j9;
        j10 = (i & 65536) != 0 ? w_2.g : j10;
        this.basic100 = j;
        this.basic200 = j2;
        this.basic300 = j3;
        this.basic400 = j4;
        this.basic500 = j5;
        this.basic600 = j6;
        this.basic700 = j7;
        this.basic900 = j8;
        this.violet = j11;
        this.turquoise = j12;
        this.atlantis = j13;
        this.gold = j14;
        this.babyBlue = j15;
        this.rose = j16;
        this.red = j17;
        this.panelGradientStart = j9;
        this.panelGradientEnd = j10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomColorsPalette)) {
            return false;
        }
        CustomColorsPalette customColorsPalette = (CustomColorsPalette) obj;
        // Each field is compared through w_2.c rather than ==, and the first mismatch returns
        // false.
        if (!w_2.c(this.basic100, customColorsPalette.basic100) || !w_2.c(this.basic200, customColorsPalette.basic200) || !w_2.c(this.basic300, customColorsPalette.basic300) || !w_2.c(this.basic400, customColorsPalette.basic400) || !w_2.c(this.basic500, customColorsPalette.basic500) || !w_2.c(this.basic600, customColorsPalette.basic600) || !w_2.c(this.basic700, customColorsPalette.basic700) || !w_2.c(this.basic900, customColorsPalette.basic900) || !w_2.c(this.violet, customColorsPalette.violet) || !w_2.c(this.turquoise, customColorsPalette.turquoise) || !w_2.c(this.atlantis, customColorsPalette.atlantis) || !w_2.c(this.gold, customColorsPalette.gold) || !w_2.c(this.babyBlue, customColorsPalette.babyBlue) || !w_2.c(this.rose, customColorsPalette.rose) || !w_2.c(this.red, customColorsPalette.red) || !w_2.c(this.panelGradientStart, customColorsPalette.panelGradientStart) || !w_2.c(this.panelGradientEnd, customColorsPalette.panelGradientEnd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = w_2.h;
        // Starts from basic100's u_2.a hash times 31 and folds in basic200 through
        // panelGradientStart, in order, with q_2.s and multiplier 31. It then adds
        // panelGradientEnd's u_2.a hash, so reordering the fields changes the result.
        return u_2.a(this.panelGradientEnd) + q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(q_2.s(u_2.a(this.basic100) * 31, 31, this.basic200), 31, this.basic300), 31, this.basic400), 31, this.basic500), 31, this.basic600), 31, this.basic700), 31, this.basic900), 31, this.violet), 31, this.turquoise), 31, this.atlantis), 31, this.gold), 31, this.babyBlue), 31, this.rose), 31, this.red), 31, this.panelGradientStart);
    }

    @Override
    public final String toString() {
        String strI = w_2.i(this.basic100);
        String strI2 = w_2.i(this.basic200);
        String strI3 = w_2.i(this.basic300);
        String strI4 = w_2.i(this.basic400);
        String strI5 = w_2.i(this.basic500);
        String strI6 = w_2.i(this.basic600);
        String strI7 = w_2.i(this.basic700);
        String strI8 = w_2.i(this.basic900);
        String strI9 = w_2.i(this.violet);
        String strI10 = w_2.i(this.turquoise);
        String strI11 = w_2.i(this.atlantis);
        String strI12 = w_2.i(this.gold);
        String strI13 = w_2.i(this.babyBlue);
        String strI14 = w_2.i(this.rose);
        String strI15 = w_2.i(this.red);
        String strI16 = w_2.i(this.panelGradientStart);
        String strI17 = w_2.i(this.panelGradientEnd);
        // Each field is formatted by w_2.i and joined with its name in declaration order, giving
        // CustomColorsPalette(basic100=..., ..., panelGradientEnd=...).
        StringBuilder sbJ = Utils.newBuilder("CustomColorsPalette(basic100=", strI, ", basic200=", strI2, ", basic300=");
        Utils.appendAll(sbJ, strI3, ", basic400=", strI4, ", basic500=");
        Utils.appendAll(sbJ, strI5, ", basic600=", strI6, ", basic700=");
        Utils.appendAll(sbJ, strI7, ", basic900=", strI8, ", violet=");
        Utils.appendAll(sbJ, strI9, ", turquoise=", strI10, ", atlantis=");
        Utils.appendAll(sbJ, strI11, ", gold=", strI12, ", babyBlue=");
        Utils.appendAll(sbJ, strI13, ", rose=", strI14, ", red=");
        Utils.appendAll(sbJ, strI15, ", panelGradientStart=", strI16, ", panelGradientEnd=");
        return Utils.appendAndBuild(sbJ, strI17, ")");
    }
}
