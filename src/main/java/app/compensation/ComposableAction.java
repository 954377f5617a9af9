/*
 * Wraps one call of a composable as a two-argument function, so the captured arguments can be
 * drawn later with a Composer. $$default picks the composable that invoke runs. Only variant 0 is
 * handled: it forwards the captured enabled flag, click callback and modifier to
 * CompensationScreens.SubmitButton and returns Unit.
 */
package app.compensation;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;


import t1.q_2;


import kotlin.Unit;

public final class ComposableAction implements kotlin.jvm.functions.Function2 {
    public final int $$default;
    public final Object modifier;
    public final Object onClick;
    public final boolean enabled;
    public final int $changed;

    @Override
    public final Object invoke(Object view, Object p2) {
        // Values 0 and 1 need a q_2 modifier and a kotlin.jvm.functions.Function0 onClick. Any other value needs j_2 and
        // s0_2, or the casts fail.
        switch ($$default) {
            case 0: {
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                q_2 modifier = (q_2) this.modifier;
                Composer composer = (Composer) view;
                // The captured $changed goes to u_2.D with its lowest bit set. The second argument
                // of invoke is never read.
                CompensationScreens.SubmitButton(u_2.D($changed | 1), composer, onClick, modifier, enabled);
                break;
            }
            // Any $$default other than 0 throws IllegalStateException, with the variant number as
            // its message.
            default:
                throw new IllegalStateException(String.valueOf($$default));
        }
        return Unit.INSTANCE;
    }

    public ComposableAction(boolean enabled, Object onClick, Object modifier, int $changed, int $$default) {
        this.$$default = $$default;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.$changed = $changed;
    }
}
