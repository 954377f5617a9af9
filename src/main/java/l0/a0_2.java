/*
 * Measures text for layout. h either reuses the previous layout result held in state or builds a
 * new one from state.a, publishes any change, and reports width, height and two alignment lines. c
 * returns an intrinsic value read from state.a after applying the layout direction, while d, g and
 * j hand off to helpers in q8.j_2. Fields b, c and d are used only when a changed layout is
 * published, and e converts the first-line value.
 */
package l0;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class a0_2 implements r2.o0_2 {
    public final r0_2 a;
    public final kotlin.jvm.functions.Function1 b;
    public final j3.y_2 c;
    public final j3.s d;
    public final androidx.compose.ui.unit.Density e;
    public final int f;

    public a0_2(r0_2 a, kotlin.jvm.functions.Function1 b, j3.y_2 c, j3.s d, androidx.compose.ui.unit.Density e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Sets the layout direction on state.a before reading its j value, and throws
     * IllegalStateException if j is still null afterwards; size is not used.
     */
    @Override
    public final int c(r2.q_2 scope, List measurables, int size) {
        r0_2 state = this.a;
        state.a.a(scope.getLayoutDirection());
        androidx.lifecycle.c1_2 intrinsics = state.a.j;
        if (intrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
        }
        return n0_2.n(intrinsics.i());
    }

    @Override
    public final int d(r2.q_2 scope, List measurables, int size) {
        return q8.j_2.k(this, scope, measurables, size);
    }

    @Override
    public final int g(r2.q_2 scope, List measurables, int size) {
        return q8.j_2.b(this, scope, measurables, size);
    }

    @Override
    public final r2.p0_2 h(r2.q0_2 scope, List measurables, long constraints) {
        r0_2 state = this.a;
        // state.d() is read between r1.q_2.h and r1.q_2.l. The finally block restores the previous
        // snapshot and observer even when the read throws.
        r1.f snapshot = r1.q_2.e();
        kotlin.jvm.functions.Function1 observer;
        if (snapshot != null) {
            observer = snapshot.e();
        } else {
            observer = null;
        }
        r1.f previousSnapshot = r1.q_2.h(snapshot);
        n1_2 current;
        try {
            current = state.d();
        } finally {
            r1.q_2.l(snapshot, previousSnapshot, observer);
        }
        e3.k0_2 previousLayout;
        if (current != null) {
            previousLayout = current.a;
        } else {
            previousLayout = null;
        }
        z0_2 delegate = state.a;
        androidx.compose.ui.unit.LayoutDirection layoutDirection = scope.getLayoutDirection();
        int mode = delegate.f;
        boolean flag = delegate.e;
        int lines = delegate.c;
        e3.k0_2 layout;
        // Reuse needs paragraph.a.b() to be false and text, style, items, lines, flag, mode,
        // density, direction and resolver all to match. The minimum width must always match, while
        // the maximum width and height are compared only when flag is true or mode is 2. Only the
        // new style and constraints go into the rebuilt input.
        reuse: {
            // Reuse the previous layout when every input except the constraints' height is unchanged
            if (previousLayout != null) {
                e3.n_2 paragraph = previousLayout.b;
                e3.j0_2 input = previousLayout.a;
                e3.g_2 text = delegate.a;
                e3.n0_2 style = delegate.b;
                List items = delegate.i;
                androidx.compose.ui.unit.Density density = delegate.g;
                i3.i resolver = delegate.h;
                if (!paragraph.a.b()) {
                    e3.g_2 inputText = input.a;
                    long inputConstraints = input.j;
                    if (Intrinsics.areEqual(inputText, text) && input.b.c(style) && Intrinsics.areEqual(input.c, items) && input.d == lines
                            && input.e == flag && input.f == mode && Intrinsics.areEqual(input.g, density)
                            && input.h == layoutDirection && Intrinsics.areEqual(input.i, resolver)
                            && q3.a_2.j(constraints) == q3.a_2.j(inputConstraints)
                            && (!flag && mode != 2 || q3.a_2.h(constraints) == q3.a_2.h(inputConstraints)
                                    && q3.a_2.g(constraints) == q3.a_2.g(inputConstraints))) {
                        e3.j0_2 updatedInput = new e3.j0_2(input.a, delegate.b, input.c, input.d, input.e, input.f,
                                input.g, input.h, input.i, constraints);
                        int width = n0_2.n(paragraph.d);
                        // The paragraph's d and e are packed with width in the high 32 bits and
                        // height in the low ones, then passed through q3.b_2.d with the
                        // constraints. For example, 120 and 40 give (120L << 32) | 40.
                        long reusedSize = q3.b_2.d(constraints, n0_2.n(paragraph.e) & 0xffffffffL | (long) width << 32);
                        layout = new e3.k0_2(updatedInput, paragraph, reusedSize);
                        break reuse;
                    }
                }
            }
            delegate.a(layoutDirection);
            int minWidth = q3.a_2.j(constraints);
            int maxWidth;
            // maxWidth stays Integer.MAX_VALUE unless flag is true or mode is 2 and q3.a_2.d is
            // true for the constraints. With flag false and mode 2, the line limit is forced to 1.
            if (!flag && mode != 2 || !q3.a_2.d(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = q3.a_2.h(constraints);
            }
            int lineLimit = !flag && mode == 2 ? 1 : lines;
            // When min and max width differ, the width is recomputed by io.sentry.config.a_2.l
            // from the intrinsic value in delegate.j and these two bounds.
            if (minWidth != maxWidth) {
                androidx.lifecycle.c1_2 measured = delegate.j;
                if (measured == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
                maxWidth = io.sentry.config.a_2.l(n0_2.n(measured.i()), minWidth, maxWidth);
            }
            androidx.lifecycle.c1_2 intrinsics = delegate.j;
            if (intrinsics == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            long paragraphConstraints = rl.a_2.l(0, maxWidth, 0, q3.a_2.g(constraints));
            int delegateMode = delegate.f;
            e3.n_2 newParagraph = new e3.n_2(intrinsics, paragraphConstraints, lineLimit, delegateMode);
            long measuredSize = q3.b_2.d(constraints, (long) n0_2.n(newParagraph.d) << 32 | n0_2.n(newParagraph.e) & 0xffffffffL);
            e3.j0_2 newInput = new e3.j0_2(delegate.a, delegate.b, delegate.i, delegate.c, delegate.e, delegate.f,
                    delegate.g, layoutDirection, delegate.h, constraints);
            layout = new e3.k0_2(newInput, newParagraph, measuredSize);
        }
        long size = layout.c;
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        // Publishing happens only when the layout is not equal to the previous one. Then state.i
        // gets the new value with the old coordinates, p is reset, the b callback runs, and n0_2.u
        // is called with c and d.
        if (!Intrinsics.areEqual(previousLayout, layout)) {
            r2.v_2 coordinates = current != null ? current.c : null;
            state.i.setValue(new n1_2(layout, coordinates));
            state.p = false;
            this.b.invoke(layout);
            n0_2.u(state, this.c, this.d);
        }
        int firstLineValue = f == 1 ? n0_2.n(layout.b.b(0)) : 0;
        float converted = this.e.H(firstLineValue);
        state.g.setValue(new q3.f(converted));
        // Alignment lines r2.d_2.a and r2.d_2.b receive layout.d and layout.e rounded to the
        // nearest integer.
        Integer firstValue = Math.round(layout.d);
        kotlin.Pair firstEntry = new kotlin.Pair(r2.d_2.a, firstValue);
        Integer lastValue = Math.round(layout.e);
        return scope.layout(width, height, xi.x_2.N(firstEntry, new kotlin.Pair(r2.d_2.b, lastValue)), new a0.a0_2(1));
    }

    @Override
    public final int j(r2.q_2 scope, List measurables, int size) {
        return q8.j_2.h(this, scope, measurables, size);
    }
}
