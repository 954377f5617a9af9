/*
 * Builds a dialog body as a plain function object. The constructor stores the dialog's settings,
 * content holds the composable lambda, and invoke passes the caller's composer and change flags
 * straight to that lambda, so the object can be called wherever a compiled composable is expected.
 * The only shared state is textState: the field shows its value, each edit writes it back, and the
 * confirm button reads it again. A FocusRequester, remembered across recompositions, links the
 * field to the optional focus request.
 */
package alertdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ru.zalvevel.corpapp.R

/**
 * The text input dialog's content (PlaceholderComposables.showDetailedItem, kind 0): the title,
 * an outlined field over [textState] with the given label, icons, error flag, transformation,
 * keyboard options and line limits (typing stores the text, then hands it to [onValueChange]),
 * focused first when [autoFocus] is true, and two buttons: cancel runs [onDismiss], confirm hands
 * the text to [onConfirm].
 */
class DetailedItemContent(
    @JvmField val title: String,
    @JvmField val label: String?,
    @JvmField val minLines: Int,
    @JvmField val maxLines: Int,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val textStyle: TextStyle,
    @JvmField val leadingIcon: Function2<Any?, Any?, Any?>?,
    @JvmField val trailingIcon: Function2<Any?, Any?, Any?>?,
    @JvmField val isError: Boolean,
    @JvmField val visualTransformation: VisualTransformation,
    @JvmField val keyboardOptions: KeyboardOptions,
    @JvmField val keyboardActions: KeyboardActions,
    @JvmField val singleLine: Boolean,
    @JvmField val textState: MutableState<Any?>,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val autoFocus: Boolean?,
    @JvmField val onConfirm: Function1<Any?, Any?>,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Turns an icon lambda into a composable slot by a cast. This relies on a compiled composable
     * lambda being a two-argument function of the composer and the flags. A null icon stays null,
     * so the field shows no icon on that side.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slot(body: Function2<Any?, Any?, Any?>?): (@Composable () -> Unit)? =
        body?.let { it as @Composable () -> Unit }

    private val content: @Composable () -> Unit = {
        val focusRequester = remember { FocusRequester() }
        Surface(shape = MaterialTheme.shapes.extraLarge, color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.padding(14.dp)) {
                Text(title, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(10.dp))
                // The value is cast to String, so textState must hold a String or composition
                // fails. On each edit the state is written before the callback runs, so the
                // callback and the next recomposition see the same text.
                OutlinedTextField(
                    value = textState.value as String,
                    onValueChange = {
                        textState.value = it
                        onValueChange(it)
                    },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    textStyle = textStyle,
                    label = label?.let { text -> { Text(text) } },
                    leadingIcon = slot(leadingIcon),
                    trailingIcon = slot(trailingIcon),
                    isError = isError,
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines
                )
                // The buttons are right-aligned in a full-width row, with cancel placed before
                // confirm.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) }
                    // textState is read when the button is clicked, not when the dialog is
                    // composed, so confirm passes the text as it was last edited.
                    TextButton(onClick = { onConfirm(textState.value) }) { Text(stringResource(R.string.confirm)) }
                }
            }
        }
        if (autoFocus == true) {
            // Keyed on Unit, so focus is requested once, when the effect enters composition, and
            // not on every recomposition. The effect runs after the composition is applied, when
            // the field's focusRequester modifier is in place. A null or false autoFocus makes no
            // request.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
    }

    /** A composable lambda is a Function2 of the composer and the changed flags once compiled. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
