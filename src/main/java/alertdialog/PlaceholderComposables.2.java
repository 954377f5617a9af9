package alertdialog;

import app.animation.b2_2;
import app.animation.d2_2;
import app.animation.h2_2;
import app.animation.i2_2;
import app.animation.t2_2;
import app.animation.u2_2;
import app.continuation.x1_2;
import app.ui3.c1_2;
import app.ui3.l0_2;
import app.ui3.v0_2;
import app.animation.o_2;
import r2.o0_2;

/**
 * The rest of PlaceholderComposables: what R8 had inlined there from Compose's libraries and that
 * the composables now reach through the public API. showStatusBanner's status bar insets were
 * WindowInsetsHolder.current (its private per-view cache c1_2.v, its private constructor and the
 * listener effect x1_2 kind 10); the banner now reads WindowInsets.statusBars. The imports above
 * are the renamed material3 and foundation pieces the other composables called (b2_2 the
 * progress indicator, d2_2 the buttons, h2_2/i2_2 the shapes and their local, t2_2/u2_2 the
 * typography and its local, l0_2 the insets padding, v0_2 the row scope, o_2 the button defaults,
 * o0_2 the box measure policy), now public calls.
 */
final class PlaceholderComposables {
    public static final void showStatusBanner(Composer $composer) {
            WeakHashMap insetsCache = c1_2.v;
            View view = (View) $composer.consume((androidx.compose.runtime.CompositionLocal) j0_2.f);
            WeakHashMap insetsLock = c1_2.v;
            c1_2 insets;
            // The static WeakHashMap is shared by every call. Lookup and insert happen under its
            // lock, so each View gets exactly one c1_2. The weak keys let an entry go once its
            // View is no longer reachable.
            synchronized (insetsLock) {
                Object cached = insetsLock.get(view);
                if (cached == null) {
                    cached = new c1_2(view);
                    insetsLock.put(view, cached);
                }
                insets = (c1_2) cached;
            }
            // The non-short-circuit | makes both $composer.h calls run on every pass. The effect
            // object is rebuilt when either insets or view changed, or when the slot is still
            // empty.
            boolean changed = $composer.changed(insets) | $composer.changed(view);
            Object effect = $composer.rememberedValue();
            if (changed || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                effect = new x1_2(10, insets, view);
                $composer.updateRememberedValue(effect);
            }
            e1.u_2.d(insets, (kotlin.jvm.functions.Function1) effect, $composer);
            f0.a_2 statusBars = insets.g;
    }
}
