package p3;

import kotlin.jvm.functions.Function0;

/**
 * Stands for Compose's brush foreground style (internal in the library) that R8 merged into the hubs; the program
 * never constructs it. a is the brush, b its alpha (NaN when unset). A brush style is always specified.
 */
public final class b_2 implements o_2 {
    public final Object a;
    public final float b;

    public b_2(Object brush, float alpha) {
        a = brush;
        b = alpha;
    }

    @Override
    public o_2 c(Function0<? extends o_2> other) {
        return this;
    }
}
