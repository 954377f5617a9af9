/*
 * Renders a scrollable feedback form made of a multi-line text field, a thank-you note and a send
 * button. The typed text lives in local saveable state. Each edit updates that state and is passed
 * to onTextChange. The button reads the state only when clicked and hands it to onSend. The
 * composable never derives the button's enabled state from the text itself. The caller decides it
 * through enabled, which defaults to false, so the button stays disabled unless the caller turns
 * it on.
 */
package ru.zalvevel.corpapp.feature.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor

@Composable
private fun FeedbackContent(
    enabled: Boolean = false,
    onTextChange: (text: String) -> Unit = {},
    onSend: (text: String) -> Unit = {}
) {
    // The remembered scroll state keeps the scroll position across recompositions, so the whole
    // column can scroll when its content is taller than the available space.
    val scrollState = rememberScrollState()

    Column(
        Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.padding_horizontal_content))
            .verticalScroll(scrollState)
    ) {
        // This top gap uses the vertical content padding, while the later gap below the field
        // reuses the horizontal padding dimension.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.padding_vertical_content
                )
            )
        )

        // The selection handle uses the primary color and the highlight uses primary at 30% alpha.
        // These colors reach only the text field, because they are provided just around it.
        val customTextSelectionColors = TextSelectionColors(
            handleColor = MaterialTheme.colors.primary,
            backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.3f)
        )
        // rememberSaveable keeps the typed String across recreation. It starts empty, which
        // matches the default enabled = false, so the button begins disabled.
        var text by rememberSaveable { mutableStateOf("") }
        CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
            val context = LocalContext.current
            // The field is controlled, so without the assignment to text the typed characters
            // would never appear. Local state is set first, then the caller is told. The fixed
            // height and maxLines = 10 bound how much text is visible before the field scrolls
            // internally.
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = it
                    onTextChange(it)
                },
                modifier = Modifier
                    .height(dimensionResource(R.dimen.mesage_to_company_edit_text_height))
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    Color(context.resolveThemeColor(android.R.attr.textColorPrimary)),
                    fontSize = dimensionResource(R.dimen.general_text_size).value.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_regular))
                ),
                placeholder = {
                    Text(text = stringResource(id = R.string.feedback_message_hint))
                },
                shape = MaterialTheme.shapes.small.copy(
                    CornerSize(
                        dimensionResource(id = R.dimen.general_corner_radius)
                    )
                ),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                maxLines = 10,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = MaterialTheme.colors.primary,
                    focusedBorderColor = MaterialTheme.colors.primary
                )
            )
        }
        // This gap separates the field from the thank-you note.
        Spacer(
            Modifier.height(
                dimensionResource(
                    id = R.dimen.padding_horizontal_content
                )
            )
        )
        // The note takes its line height from the default icon size dimension rather than a text
        // dimension.
        Text(
            text = stringResource(id = R.string.thank_blockbox_for_message),
            color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColorPrimary)),
            fontSize = dimensionResource(R.dimen.daily_offer_subtitle_font_size).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
            lineHeight = dimensionResource(R.dimen.default_icon_size).value.sp
        )

        // onClick reads text at click time, so onSend always receives what the field currently
        // shows. When disabled, the background stays primary but at 60% alpha.
        Button(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.top_toolbar_height))
                .fillMaxWidth(),
            onClick = { onSend(text) },
            enabled = enabled,
            shape = MaterialTheme.shapes.small.copy(CornerSize(dimensionResource(id = R.dimen.button_corners))),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
                disabledBackgroundColor = MaterialTheme.colors.primary.copy(
                    alpha = 0.6f
                )
            ),
            contentPadding = PaddingValues(
                dimensionResource(id = R.dimen.button_padding_vertical)
            )
        ) {
            // The label is upper-cased in code. Its color is set explicitly, so it dims to 60%
            // alpha itself when disabled, matching the dimmed background.
            Text(
                text = stringResource(id = R.string.send_message_to_company).uppercase(),
                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                fontSize = dimensionResource(R.dimen.general_text_size).value.sp,
                color = if (enabled) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onPrimary.copy(
                    alpha = 0.6f
                )
            )
        }
    }
}
