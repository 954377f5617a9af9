package app.widgets;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material3's single-value TextField in the form the decompiled composables call it. Of the
 * arguments they pass, these carry values: value, onValueChange, modifier, enabled, placeholder,
 * supportingText, isError, keyboardOptions, singleLine and colors; the others are the slots the
 * callers leave to their defaults, and so are a null modifier, lambda, keyboardOptions or colors, and an enabled
 * whose bit (8) is set in the callers' defaults mask.
 */
public final class InputFields {
    private InputFields() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object unused4,
            Function2 placeholder, Function2 supportingText, boolean isError, Object unused8, textinput.KeyboardOptions keyboardOptions,
            Object unused10, boolean singleLine, int unused12, int unused13, boolean unused14, Object unused15,
            TextFieldColors colors, Object unused17, Object unused18, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        // readOnly, textStyle, label, leadingIcon, trailingIcon, prefix, suffix, visualTransformation,
        // keyboardActions, maxLines, minLines, interactionSource and shape keep material3's defaults.
        int mask = 1 << 4 | 1 << 5 | 1 << 6 | 1 << 8 | 1 << 9 | 1 << 10 | 1 << 11 | 1 << 14 | 1 << 16 | 1 << 18 | 1 << 19
                | 1 << 20 | 1 << 21;
        mask |= (modifier == null ? 1 << 2 : 0) | (placeholder == null ? 1 << 7 : 0) | (supportingText == null ? 1 << 12 : 0)
                | (keyboardOptions == null ? 1 << 15 : 0) | (colors == null ? 1 << 22 : 0);
        TextFieldKt.TextField(value, onValueChange, modifier, enabled || (defaults & 8) != 0, false, null, null, placeholder, null, null, null, null,
                supportingText, isError, null, keyboardOptions == null ? null : keyboardOptions.options, null, singleLine, 0, 0, null, null, colors, composer, 0, 0, 0,
                mask);
    }
}
