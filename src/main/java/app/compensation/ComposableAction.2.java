package app.compensation;

import app.dates.DateFormatter;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import t1.q_2;

import p3.j_2;

import app.text3.s0_2;

/**
 * The rest of ComposableAction: the constructor that selects the date picker branch, that
 * branch and the default one, which nothing builds (CompensationScreens builds kind 0 alone): DateFormatter.showPicker
 * and p3.j_2 exist in no class of this version. They go back into ComposableAction once those are settled.
 */
final class ComposableAction {
    /**
     * This constructor always selects the date picker branch.
     */
    public ComposableAction(q_2 modifier, kotlin.jvm.functions.Function0 onClick, boolean enabled, int $changed) {
        this.$$default = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.$changed = $changed;
    }

    public final Object invoke(Object view, Object p2) {
        switch ($$default) {
            case 1: {
                q_2 modifier = (q_2) this.modifier;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                Composer composer = (Composer) view;
                DateFormatter.showPicker(u_2.D($changed | 1), composer, onClick, modifier, enabled);
                break;
            }
            default: {
                j_2 onClick = (j_2) this.onClick;
                s0_2 modifier = (s0_2) this.modifier;
                Composer composer = (Composer) view;
                int changed = u_2.D($changed | 1);
                com.bumptech.glide.e_2.b(enabled, onClick, modifier, composer, changed);
                break;
            }
        }
    }
}
