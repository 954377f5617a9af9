/*
 * Builds the decoration around a text field's inner input. When called with the inner text field,
 * it decides whether to add a clear button, picks the content padding and wraps the container
 * drawing in a DecorationBoxPadding lambda. It then hands all of these, plus its stored field
 * settings, to FieldDefaults.decorationBox. The only state is the set of values captured by the
 * constructor, which TextFieldContent supplies when it builds one.
 */
package alertdialog;

import app.animation.FieldColors;
import app.animation.FieldDefaults;
import app.continuation.CallbackContent;
import app.continuation.Composer;
import app.flow.Emitter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.functions.Function3;
import app.input.TextTransformer;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdaHelper;
import kotlin.Unit;
import app.render.LayerFactory;
import app.ui3.PaddingSpec;
import app.units.Dimension;
import support2.NullChecks;

public final class DecorationBoxContent implements Function3 {
    public final boolean clearable;
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final TextTransformer transformation;
    public final Emitter interactionSource;
    public final boolean isError;
    public final Function2 leadingSlot;
    public final Function2 extraSlot;
    public final FieldColors colors;
    public final Function1 onValueChange;
    public final LayerFactory shape;
    public final Dimension focusedIndicatorWidth;
    public final Dimension unfocusedIndicatorWidth;

    public DecorationBoxContent(boolean clearable, String value, boolean enabled, boolean singleLine, TextTransformer transformation, Emitter interactionSource, boolean isError, Function2 leadingSlot, Function2 extraSlot, FieldColors colors, Function1 onValueChange, LayerFactory shape, Dimension focusedIndicatorWidth, Dimension unfocusedIndicatorWidth) {
        this.clearable = clearable;
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.leadingSlot = leadingSlot;
        this.extraSlot = extraSlot;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.focusedIndicatorWidth = focusedIndicatorWidth;
        this.unfocusedIndicatorWidth = unfocusedIndicatorWidth;
    }

    @Override // app.functions.Function3
    public final Object invoke(Object innerTextFieldObject, Object composerObject, Object changedObject) {
        Function2 innerTextField = (Function2) innerTextFieldObject;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // innerTextField must be non-null, and it is the only argument whose change is tracked
        // here.
        NullChecks.checkNotNull(innerTextField, "innerTextField");
        // When the 2 and 4 bits are both clear, the caller gave no answer for innerTextField, so
        // the composer is asked: 4 marks it changed and 2 marks it the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(innerTextField) ? 4 : 2;
        }
        // The body runs unless (mask & 19) equals 18, that is, unless the 16 and 2 bits are set
        // and the lowest bit is clear. For example, mask 2 gives 2 and runs, while mask 18 gives
        // 18 and may skip. The lowest bit is also passed on as the first argument.
        if ((composer.shouldExecute((intValue & 1) != 0 ? 1 : 0, (intValue & 19) != 18) ? 1 : 0) != 0) {
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            ComposableLambda clearButton = null;
            boolean showClear = this.clearable;
            String text = this.value;
            // the clear button only appears when enabled and the field holds text
            if (showClear) {
                composer.startReplaceGroup(-1711942926);
                // text is dereferenced here, so value must be non-null whenever clearable is true.
                // An empty string leaves clearButton null.
                if (text.length() > 0) {
                    composer.startReplaceGroup(-1711895868);
                    clearButton = ComposableLambdaHelper.remember(-1610711860, new CallbackContent(this.onValueChange, 1), composer);
                    // Each replace group opened in these branches is closed with end(false) before
                    // leaving, so every path has the same nesting.
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1711203639);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1468821568);
                composer.end(false);
            }
            PaddingSpec padding = FieldDefaults.contentPadding(fieldDefaults, 12, 12, 5);
            ComposableLambda container = ComposableLambdaHelper.remember(-463701881, new DecorationBoxPadding(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, this.focusedIndicatorWidth, this.unfocusedIndicatorWidth), composer);
            // (intValue << 3) & 112 moves innerTextField's flags from bits 1 to 3 into bits 4 to
            // 6, the slot of decorationBox's second parameter. For example, 2 becomes 16 and 4
            // becomes 32.
            fieldDefaults.decorationBox(text, innerTextField, this.enabled, this.singleLine, this.transformation, this.interactionSource, this.isError, this.leadingSlot, clearButton, this.extraSlot, this.colors, padding, container, composer, (intValue << 3) & 112, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
