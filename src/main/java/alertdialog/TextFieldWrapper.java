/*
 * Replays a DialogTextField call with the exact arguments it was first given. Every parameter, the
 * three changed masks and the defaults value are captured in final fields. invoke forwards them to
 * DialogFieldKt.DialogTextField with the current composer, so the call can be repeated from just a
 * composer.
 */
package alertdialog;

import app.animation.FieldColors;
import app.continuation.ComposeUpdater;
import app.continuation.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.input.TextTransformer;
import kotlin.Unit;
import app.query.TextStyleSpec;
import app.render.LayerFactory;
import app.taxi.db.KeyboardHandlers;
import app.taxi.db.KeyboardSettings;
import app.ui.ModifierChain;
import app.units.Dimension;

public final class TextFieldWrapper implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final TextStyleSpec textStyle;
    public final Function2 leadingSlot;
    public final Function2 extraSlot;
    public final boolean isError;
    public final TextTransformer transformation;
    public final KeyboardSettings keyboardOptions;
    public final KeyboardHandlers keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final boolean clearable;
    public final LayerFactory shape;
    public final FieldColors colors;
    public final Dimension focusedIndicatorWidth;
    public final Dimension unfocusedIndicatorWidth;
    /**
     * changed, changed1 and changed2 are the three masks as first passed, and defaults is
     * forwarded without any update.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Arguments are stored without checks, so nulls pass straight through to DialogTextField.
     */
    public TextFieldWrapper(String value, Function1 onValueChange, ModifierChain modifier, boolean enabled, TextStyleSpec textStyle, Function2 leadingSlot, Function2 extraSlot, boolean isError, TextTransformer transformation, KeyboardSettings keyboardOptions, KeyboardHandlers keyboardActions, boolean singleLine, int maxLines, int minLines, boolean clearable, LayerFactory shape, FieldColors colors, Dimension focusedIndicatorWidth, Dimension unfocusedIndicatorWidth, int changed, int changed1, int changed2, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.leadingSlot = leadingSlot;
        this.extraSlot = extraSlot;
        this.isError = isError;
        this.transformation = transformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.clearable = clearable;
        this.shape = shape;
        this.colors = colors;
        this.focusedIndicatorWidth = focusedIndicatorWidth;
        this.unfocusedIndicatorWidth = unfocusedIndicatorWidth;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * The changedObject argument is ignored, and the stored masks take its place.
     */
    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only the first mask gets its lowest bit set before updateChangedFlags, so 6 becomes 7.
        // That bit is the one this package's invoke methods hand to shouldExecute as their first
        // argument. The other two masks go through updateChangedFlags unmodified, and defaults
        // bypasses it.
        DialogFieldKt.DialogTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.leadingSlot, this.extraSlot, this.isError, this.transformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.clearable, this.shape, this.colors, this.focusedIndicatorWidth, this.unfocusedIndicatorWidth, composer, ComposeUpdater.updateChangedFlags(this.changed | 1), ComposeUpdater.updateChangedFlags(this.changed1), ComposeUpdater.updateChangedFlags(this.changed2), this.defaults);
        return Unit.INSTANCE;
    }
}
