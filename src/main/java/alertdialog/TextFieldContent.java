/*
 * Composes the dialog's text field itself. It extends the caller's modifier, adds semantics when
 * isError is set, applies the field defaults' minimum width and height, and picks the cursor
 * color. It then wraps a DecorationBoxContent in a remembered lambda and passes everything to
 * BasicFields.field.
 */
package alertdialog;

import androidx.compose.foundation.layout.b_2;
import app.animation.FieldColors;
import app.animation.FieldDefaults;
import app.compose.semantics.SemanticsModifiers;
import app.continuation.Composer;
import app.flow.Emitter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.input.TextTransformer;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdaHelper;
import app.lambdas.SemanticsLambda;
import kotlin.Unit;
import app.query.TextStyleSpec;
import app.render.LayerFactory;
import app.render.SolidColorBrush;
import app.taxi.db.BasicFields;
import app.taxi.db.KeyboardHandlers;
import app.taxi.db.KeyboardSettings;
import app.ui.ContentAlignment;
import app.ui.ModifierChain;
import app.units.Dimension;
import app.units.ScreenDensity;

public final class TextFieldContent implements Function2 {
    public final ModifierChain modifier;
    public final boolean isError;
    public final FieldColors colors;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final TextStyleSpec textStyle;
    public final KeyboardSettings keyboardOptions;
    public final KeyboardHandlers keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final TextTransformer transformation;
    public final Emitter interactionSource;
    public final boolean clearable;
    public final Function2 leadingSlot;
    public final Function2 extraSlot;
    public final LayerFactory shape;
    public final Dimension focusedIndicatorWidth;
    public final Dimension unfocusedIndicatorWidth;

    public TextFieldContent(ModifierChain modifier, ScreenDensity density, boolean isError, FieldColors colors, String value, Function1 onValueChange, boolean enabled, TextStyleSpec textStyle, KeyboardSettings keyboardOptions, KeyboardHandlers keyboardActions, boolean singleLine, int maxLines, int minLines, TextTransformer transformation, Emitter interactionSource, boolean clearable, Function2 leadingSlot, Function2 extraSlot, LayerFactory shape, Dimension focusedIndicatorWidth, Dimension unfocusedIndicatorWidth) {
        this.modifier = modifier;
        this.isError = isError;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.clearable = clearable;
        this.leadingSlot = leadingSlot;
        this.extraSlot = extraSlot;
        this.shape = shape;
        this.focusedIndicatorWidth = focusedIndicatorWidth;
        this.unfocusedIndicatorWidth = unfocusedIndicatorWidth;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Runs the body unless the two low mask bits equal 2 and the composer allows skipping. The
        // lowest bit is passed as the first argument.
        if ((composer.shouldExecute((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2) ? 1 : 0) != 0) {
            // An empty replace group is opened and closed at once, keeping the same group layout
            // on every pass.
            composer.startReplaceGroup(-1232248269);
            composer.end(false);
            ContentAlignment contentAlignment = ContentAlignment.INSTANCE;
            // ContentAlignment.INSTANCE is appended after the caller's modifier, so the caller's
            // modifiers come first in the chain.
            ModifierChain baseModifier = this.modifier.then(contentAlignment);
            boolean error = this.isError;
            // Semantics are attached only when isError is true. Either way, the result is then
            // given the minimum width and height constants.
            ModifierChain fieldModifier = b_2.a(error ? SemanticsModifiers.semantics(baseModifier, false, new SemanticsLambda(20)) : baseModifier, FieldDefaults.MIN_WIDTH, FieldDefaults.MIN_HEIGHT);
            // colors must be non-null, since both cursor color fields are read from it.
            FieldColors fieldColors = this.colors;
            // the cursor takes the error color while the field is in error
            long cursorColor = error ? fieldColors.errorCursorColor : fieldColors.cursorColor;
            // The decoration receives the same value, onValueChange and error flag as the field,
            // so the clear button and container stay in step with the text being edited.
            ComposableLambda decoration = ComposableLambdaHelper.remember(1690911988, new DecorationBoxContent(this.clearable, this.value, this.enabled, this.singleLine, this.transformation, this.interactionSource, error, this.leadingSlot, this.extraSlot, fieldColors, this.onValueChange, this.shape, this.focusedIndicatorWidth, this.unfocusedIndicatorWidth), composer);
            // The cursor is drawn with a solid brush of the color chosen above. One slot between
            // the transformation and the interaction source is passed as null.
            BasicFields.field(this.value, this.onValueChange, fieldModifier, this.enabled, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.transformation, null, this.interactionSource, new SolidColorBrush(cursorColor), decoration, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
