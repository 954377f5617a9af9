/*
 * Acts as a three-argument composable body whose behavior depends on kind. Kind 0 renders the
 * ActionHolder target's themed icon with the color argument as tint. Every other kind draws the
 * target as a Drawable and ignores the color. Both paths return Unit.
 */
package app.ui.actions;

import android.graphics.drawable.Drawable;

import app.continuation.Composer;
import app.functions.Function3;
import app.render.ColorValue;
import kotlin.Unit;
import app.menu.ActionHolder;

public final class ComposableLambdaWrapper implements Function3 {

    public final int kind;

    public final Object target;

    public ComposableLambdaWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                long value = ((ColorValue) p1).value;
                Composer receiver = (Composer) p2;
                int number2 = ((Number) p3).intValue();
                // When the caller left the color's change bits unset (mask 6 is zero), the
                // composer is asked: 4 marks the color changed, 2 unchanged.
                if ((number2 & 6) == 0) {
                    number2 |= receiver.changedLong(value) ? 4 : 2;
                }
                if (receiver.shouldExecute(number2 & 1, (number2 & 19) != 18)) {
                    // The shift moves the color's change bits into ThemedIcon's second-parameter
                    // slot: 4 << 3 is 32, which ThemedIcon reads as a changed tint.
                    IconComposables.ThemedIcon(((ActionHolder) target).iconAttr, value, receiver, (number2 << 3) & 112);
                } else {
                    receiver.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                long value2 = ((ColorValue) p1).value;
                Composer receiver2 = (Composer) p2;
                int number2 = ((Number) p3).intValue();
                // Mask 17 rather than 19 leaves out the color's change bits, since the color plays
                // no part in this branch.
                if (receiver2.shouldExecute(number2 & 1, (number2 & 17) != 16)) {
                    Drawable drawable = (Drawable) target;
                    IconRenderer.INSTANCE.drawDrawable(drawable, receiver2, 48);
                } else {
                    receiver2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
