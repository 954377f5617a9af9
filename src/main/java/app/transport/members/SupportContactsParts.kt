package app.transport.members

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/**
 * Compose parts of the decompiled support contacts screen (SupportContactsScreenKt) that Java can't build: the
 * feedback message's span styles and tappable text (value-class parameters, colours and sizes packed in longs as
 * the callers hold them) and the contacts list's content, each handed on to the public API.
 */
@Suppress("DEPRECATION")
object SupportContactsParts {
    /** A span style of the given colour, size and font, SpanStyle's defaults otherwise. */
    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(color: Color, fontSize: TextUnit, fontFamily: FontFamily?): SpanStyle =
        SpanStyle(color = color, fontSize = fontSize, fontFamily = fontFamily)

    /** style with only its colour and font replaced. */
    @JvmStatic
    @JvmName("copy")
    fun copy(style: SpanStyle, color: Color, fontFamily: FontFamily?): SpanStyle =
        style.copy(color = color, fontFamily = fontFamily)

    /** The annotated text; a tap hands the tapped character's offset to onClick. */
    @JvmStatic
    @Composable
    fun clickableText(text: AnnotatedString, onClick: (Int) -> Any?) {
        ClickableText(text) { onClick(it) }
    }

    /**
     * The contacts list (the values SupportContactsContent captures): the contacts card once the members have loaded
     * (the view model's list is null until then), then the feedback message.
     */
    @JvmStatic
    fun listContent(
        items: List<*>?, onPhoneClick: (Any?) -> Any?, onEmailClick: (Any?) -> Any?, onTelegramClick: (Any?) -> Any?, onFeedbackClick: () -> Any?
    ): LazyListScope.() -> Unit = {
        if (items != null) {
            item { SupportContactsScreenKt.SupportContactsScaffold(items, onPhoneClick, onEmailClick, onTelegramClick, currentComposer, 0) }
        }
        item { SupportContactsScreenKt.FeedbackMessage(onFeedbackClick, currentComposer, 0) }
    }
}
