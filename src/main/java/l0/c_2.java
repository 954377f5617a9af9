/*
 * Two composables with restart support. a draws through sd.t1_2.c using a shape provider, a
 * semantics modifier and a color. b passes its modifier and the constants a and b to
 * androidx.compose.foundation.layout.b_2.f. Each ends by registering a_2 or b_2 with the restart
 * scope, so the same call can be replayed with its arguments.
 */
package l0;

import androidx.compose.runtime.ScopeUpdateScope;

public abstract class c_2 {
    public static final float a;
    public static final float b;

    static {
        // b works out to 25 × 2 / 2.4142137, about 20.71.
        a = 25;
        b = a * 2.0F / 2.4142137F;
    }

    public static final void a(w0.k_2 shapeProvider, t1.q_2 modifier, long color, e1.s composer, int flags) {
        composer.Y(1776202187);
        // Bit 4 or 2 marks whether shapeProvider changed, and 32 or 16 does the same for modifier;
        // 0x80 is always set. composer.O decides from the low bit and from whether (changed &
        // 0x93) differs from 146.
        int changed = (composer.f(shapeProvider) ? 4 : 2) | flags | (composer.f(modifier) ? 32 : 16) | 0x80;
        int one = 1;
        if (composer.O(changed & 1, (changed & 0x93) != 146)) {
            composer.T();
            int dirty;
            if ((flags & 1) != 0 && !composer.y()) {
                composer.skipToGroupEnd();
                dirty = changed & ~0x380;
            } else {
                dirty = changed & ~0x380;
                // On this path the caller's color is replaced by a fixed constant before use.
                color = 9205357640488583168L;
            }
            composer.q();
            int providerBits = dirty & 0xe;
            int recreate = providerBits != 4 ? 0 : one;
            Object callback = composer.L();
            // The semantics callback is cached in the composer slot and rebuilt only when the slot
            // is empty or providerBits equals 4.
            if (recreate != 0 || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new er.c_2(28, shapeProvider);
                composer.h0(callback);
            }
            t1.q_2 semanticsModifier = b3.o_2.a(modifier, false, (kotlin.jvm.functions.Function1) callback);
            sd.t1_2.c(shapeProvider, t1.c_2.b, m1.j_2.c(-1653527038, new b1.l_2(color, semanticsModifier), composer), composer, providerBits | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a_2(shapeProvider, modifier, color, flags));
        }
    }

    public static final void b(t1.q_2 modifier, e1.s composer, int flags, int defaults) {
        composer.Y(694251107);
        // Bit 1 of defaults makes modifier fall back to t1.n_2.a and sets its changed bits to 6.
        int defaultModifier = defaults & 1;
        int changed;
        if (defaultModifier != 0) {
            changed = flags | 6;
        } else {
            changed = (composer.f(modifier) ? 4 : 2) | flags;
        }
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            if (defaultModifier != 0) {
                modifier = t1.n_2.a;
            }
            f0.c_2.d(composer, t1.a_2.a(androidx.compose.foundation.layout.b_2.f(modifier, b, a), new b0.b_2(5)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b_2(modifier, flags, defaults));
        }
    }
}
