/*
 * Draws a text field's container through FieldDefaults.container, passing the enabled and error
 * state, the interaction source, the colors, the shape and the two indicator widths.
 * DecorationBoxContent creates it and hands it to the decoration box as the container content.
 */
package alertdialog;

import app.animation.FieldColors;
import app.animation.FieldDefaults;
import app.continuation.Composer;
import app.flow.Emitter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.render.LayerFactory;
import app.units.Dimension;

public final class DecorationBoxPadding implements Function2 {
    public final boolean enabled;
    public final boolean isError;
    public final Emitter interactionSource;
    public final FieldColors colors;
    public final LayerFactory shape;
    public final Dimension focusedIndicatorWidth;
    public final Dimension unfocusedIndicatorWidth;

    public DecorationBoxPadding(boolean enabled, boolean isError, Emitter interactionSource, FieldColors colors, LayerFactory shape, Dimension focusedIndicatorWidth, Dimension unfocusedIndicatorWidth) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.focusedIndicatorWidth = focusedIndicatorWidth;
        this.unfocusedIndicatorWidth = unfocusedIndicatorWidth;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Skips only when the two low mask bits equal 2, meaning the caller reported no change,
        // and the composer agrees. The lowest bit is passed as the first argument.
        if ((composer.shouldExecute((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2) ? 1 : 0) != 0) {
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            // missing widths fall back to the defaults
            Dimension focusedWidth = this.focusedIndicatorWidth;
            float focused = focusedWidth != null ? focusedWidth.value : FieldDefaults.FOCUSED_INDICATOR_WIDTH;
            Dimension unfocusedWidth = this.unfocusedIndicatorWidth;
            // Each null width is replaced by its own default, so one width can be customized while
            // the other keeps the default. The fourth argument is always null.
            fieldDefaults.container(this.enabled, this.isError, this.interactionSource, null, this.colors, this.shape, focused, unfocusedWidth != null ? unfocusedWidth.value : FieldDefaults.UNFOCUSED_INDICATOR_WIDTH, composer, 100663296, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
