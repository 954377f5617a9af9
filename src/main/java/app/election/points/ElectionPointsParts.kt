package app.election.points

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import ru.zalvevel.corpapp.R

/**
 * Compose parts of the decompiled election points screen (ElectionPointsScreenKt) that Java can't build:
 * the search field's keyboard options and colour copy (value-class parameters) and the list's add
 * button, each handed on to the public API.
 */
object ElectionPointsParts {
    /** The list's add button: a floating action button with the add icon, material3's defaults otherwise. */
    @JvmStatic
    @Composable
    fun addButton(onClick: () -> Any?, modifier: Modifier) {
        FloatingActionButton(onClick = { onClick() }, modifier = modifier) {
            Image(painterResource(R.drawable.ic_add), stringResource(R.string.election_start_meeting_tab))
        }
    }

    /** The search field's keyboard: the Done action (its keyboard action clears the focus). */
    @JvmStatic
    fun doneKeyboardOptions(): KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)

    /**
     * TextFieldColors.copy with the colours packed in longs, as the callers hold them, in copy's order;
     * an unspecified colour, or a null selection, keeps the one of colors.
     */
    @JvmStatic
    fun copy(
        colors: TextFieldColors,
        focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long, focusedContainer: Long,
        unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long, cursor: Long,
        errorCursor: Long, selection: TextSelectionColors?, focusedIndicator: Long, unfocusedIndicator: Long,
        disabledIndicator: Long, errorIndicator: Long, focusedLeadingIcon: Long, unfocusedLeadingIcon: Long,
        disabledLeadingIcon: Long, errorLeadingIcon: Long, focusedTrailingIcon: Long,
        unfocusedTrailingIcon: Long, disabledTrailingIcon: Long, errorTrailingIcon: Long, focusedLabel: Long,
        unfocusedLabel: Long, disabledLabel: Long, errorLabel: Long, focusedPlaceholder: Long,
        unfocusedPlaceholder: Long, disabledPlaceholder: Long, errorPlaceholder: Long,
        focusedSupportingText: Long, unfocusedSupportingText: Long, disabledSupportingText: Long,
        errorSupportingText: Long, focusedPrefix: Long, unfocusedPrefix: Long, disabledPrefix: Long,
        errorPrefix: Long, focusedSuffix: Long, unfocusedSuffix: Long, disabledSuffix: Long, errorSuffix: Long
    ): TextFieldColors = colors.copy(
        Color(focusedText.toULong()), Color(unfocusedText.toULong()), Color(disabledText.toULong()),
        Color(errorText.toULong()), Color(focusedContainer.toULong()), Color(unfocusedContainer.toULong()),
        Color(disabledContainer.toULong()), Color(errorContainer.toULong()), Color(cursor.toULong()),
        Color(errorCursor.toULong()), selection, Color(focusedIndicator.toULong()),
        Color(unfocusedIndicator.toULong()), Color(disabledIndicator.toULong()),
        Color(errorIndicator.toULong()), Color(focusedLeadingIcon.toULong()),
        Color(unfocusedLeadingIcon.toULong()), Color(disabledLeadingIcon.toULong()),
        Color(errorLeadingIcon.toULong()), Color(focusedTrailingIcon.toULong()),
        Color(unfocusedTrailingIcon.toULong()), Color(disabledTrailingIcon.toULong()),
        Color(errorTrailingIcon.toULong()), Color(focusedLabel.toULong()), Color(unfocusedLabel.toULong()),
        Color(disabledLabel.toULong()), Color(errorLabel.toULong()), Color(focusedPlaceholder.toULong()),
        Color(unfocusedPlaceholder.toULong()), Color(disabledPlaceholder.toULong()),
        Color(errorPlaceholder.toULong()), Color(focusedSupportingText.toULong()),
        Color(unfocusedSupportingText.toULong()), Color(disabledSupportingText.toULong()),
        Color(errorSupportingText.toULong()), Color(focusedPrefix.toULong()), Color(unfocusedPrefix.toULong()),
        Color(disabledPrefix.toULong()), Color(errorPrefix.toULong()), Color(focusedSuffix.toULong()),
        Color(unfocusedSuffix.toULong()), Color(disabledSuffix.toULong()), Color(errorSuffix.toULong())
    )
}
