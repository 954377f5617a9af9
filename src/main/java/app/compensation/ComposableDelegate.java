/*
 * Holds a callback, a modifier and change flags, and on invoke draws one of two composables chosen
 * by $$default. Variant 0 draws CompensationScreens.IconButton. Every other value falls through to
 * PlaceholderComposables.showLoadError with the same arguments, so no variant throws.
 */
package app.compensation;

import alertdialog.PlaceholderComposables;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import t1.q_2;

import kotlin.Unit;

public final class ComposableDelegate implements kotlin.jvm.functions.Function2 {
    public final int $$default;
    public final kotlin.jvm.functions.Function0 onAction;
    public final q_2 modifier;
    public final int $changed;

    public ComposableDelegate(kotlin.jvm.functions.Function0 onAction, q_2 modifier, int $changed, int $$default) {
        this.$$default = $$default;
        this.onAction = onAction;
        this.modifier = modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object view, Object p2) {
        int variant = $$default;
        Composer composer = (Composer) view;
        switch (variant) {
            case 0: {
                // Both branches set the lowest bit of $changed before passing it to u_2.D. The
                // second invoke argument is ignored.
                int changed = u_2.D($changed | 1);
                CompensationScreens.IconButton(onAction, this.modifier, composer, changed);
                break;
            }
            default: {
                int changed = u_2.D($changed | 1);
                PlaceholderComposables.showLoadError(onAction, this.modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
