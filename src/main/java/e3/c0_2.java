package e3;

import androidx.compose.ui.text.SaversKt;

import kotlin.jvm.functions.Function1;

/**
 * A Compose text Saver under its renamed name, kept as its restore function c. h is the span
 * style saver: c turns a saved span style back into a SpanStyle through Compose's own saver.
 */
public final class c0_2 {
    public static final c0_2 h = new c0_2(value -> SaversKt.getSpanStyleSaver().restore(value));

    public final Function1<Object, Object> c;

    public c0_2(Function1<Object, Object> restore) {
        this.c = restore;
    }
}
