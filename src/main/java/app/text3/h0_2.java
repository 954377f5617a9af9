package app.text3;

import app.theme.CustomColorsPalette;

import kotlin.Unit;

/**
 * The renamed class of two no-argument lambdas of the theme code: kind 6 is PaletteDefaults'
 * factory of the default palette (every colour left Unspecified), kind 5 the empty default
 * navigation click of PlaceholderComposables' app bar.
 */
public final class h0_2 implements kotlin.jvm.functions.Function0 {
    public final int a;

    public h0_2(int kind) {
        a = kind;
    }

    @Override
    public Object invoke() {
        switch (a) {
            case 6:
                return new CustomColorsPalette(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 98559);
            default:
                return Unit.INSTANCE;
        }
    }
}
