/*
 * Bundles many small two-argument functions behind one class, and the integer given at
 * construction picks which one runs. Most kinds turn a Compose text value, such as an offset, an
 * annotated range, a locale, paragraph and span styles, link styles or line height and motion
 * settings, into a primitive or a list of saveable pieces. Nested values go to the save helpers
 * with the SaverScope taken from the first argument. Other kinds draw one text label inside a
 * composition group, mirror a position for right-to-left layout, compare strings in reverse,
 * snapshot a list or scroller position, or read a static field. Composite results are plain lists
 * whose meaning rests only on element order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.text.ExperimentalTextApi::class)

package app.query

import app.flow2.SlpBaseMainActivity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.graphics.Color
import app.animation.TextLabel
import androidx.compose.runtime.saveable.SaveableStateRegistry
import ru.zalvevel.corpapp.LockActivity
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import scroll.ScrollerPosition
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.LineHeightStyle.Alignment as LineHeightAlignment
import androidx.compose.ui.text.style.LineHeightStyle.Trim as LineHeightTrim
import style.LineHeightMode
import style.Linearity
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle as ItemState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.unit.LayoutDirection

/**
 * The kind is fixed per instance, and the first argument changes role by kind: a SaverScope, an
 * Int position, a Composer or a String. Every branch returns its own value, so only a kind outside
 * 0 to 28, negative values included, reaches the code after the when.
 */
class TextSaverDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Offset: false when unspecified, else its two coordinates
                val it = second as Offset?
                return if (it == null || it == Offset.Unspecified) {
                    // An unspecified offset is stored as the Boolean false rather than as two
                    // coordinates, so the result is either false or a two-element list of x then
                    // y.
                    false
                } else {
                    arrayListOf(it.x, it.y)
                }
            }

            1 -> {
                // Annotation range
                val saver = first as SaverScope?
                val it = second as AnnotatedString.Range<*>
                // The item may be a style, an annotation or a bare String, and its runtime type
                // decides the tag stored first in the result.
                val item = it.item
                // Any item type not listed here throws UnsupportedOperationException, so a range
                // with an unknown item cannot be saved at all.
                val sub = when (item) {
                    is ParagraphStyle -> AnnotationType.Paragraph
                    is SpanStyle -> AnnotationType.Span
                    is VerbatimTtsAnnotation -> AnnotationType.VerbatimTts
                    is UrlAnnotation -> AnnotationType.Url
                    is LinkAnnotation.Url -> AnnotationType.Link
                    is LinkAnnotation.Clickable -> AnnotationType.Clickable
                    is String -> AnnotationType.String
                    else -> throw UnsupportedOperationException()
                }
                val m = when (sub) {
                    AnnotationType.Paragraph -> Savers.save(item as ParagraphStyle, Savers.paragraphStyleSaver, saver)
                    AnnotationType.Span -> Savers.save(item as SpanStyle, Savers.spanStyleSaver, saver)
                    AnnotationType.VerbatimTts -> Savers.save(item as VerbatimTtsAnnotation, Savers.verbatimTtsSaver, saver)
                    AnnotationType.Url -> Savers.save(item as UrlAnnotation, Savers.urlAnnotationSaver, saver)
                    AnnotationType.Link -> Savers.save(item as LinkAnnotation.Url, Savers.linkUrlSaver, saver)
                    AnnotationType.Clickable -> Savers.save(item as LinkAnnotation.Clickable, Savers.clickableSaver, saver)
                    // String items need no saver and are stored as they are.
                    AnnotationType.String -> item as String
                }
                // The five entries are always in this order: type tag, saved item, start, end and
                // tag string, so the range bounds and tag survive alongside the item.
                return arrayListOf(sub, m, it.start, it.end, it.tag)
            }

            2 -> {
                // Locale list
                val saver = first as SaverScope?
                val value = second as LocaleList
                // Each locale is saved on its own through the locale saver, one list entry per
                // locale in the list's order, and an empty locale list gives an empty list.
                return value.localeList.map { Savers.save(it, Savers.localeSaver, saver) }
            }

            3 -> {
                // Locale
                val value = second as Locale
                // A locale is kept as its BCP 47 language tag string.
                return value.toLanguageTag()
            }

            4 -> {
                // Line height style
                val saver = first as SaverScope?
                val value = second as LineHeightStyle
                // Each part goes through its own saver, so alignment and trim each come back as
                // their primitive forms from kinds 5 and 6.
                val m = Savers.save(value.alignment, Savers.alignmentSaver, saver)
                val m2 = Savers.save(value.trim, Savers.trimSaver, saver)
                // The order is alignment, trim (Compose 1.7.6's line height style has no mode).
                return arrayListOf(m, m2)
            }

            5 -> {
                // Line height alignment. Compose keeps these values internal; a value class's hash
                // code is its underlying value's, here the top ratio's float bits.
                return Float.fromBits((second as LineHeightAlignment).hashCode())
            }

            6 -> {
                // Line height trim: its Int value, the value class's hash code
                return (second as LineHeightTrim).hashCode()
            }

            7 -> {
                // Line height mode
                return (second as LineHeightMode).value
            }

            8 -> {
                // Verbatim TTS annotation
                return (second as VerbatimTtsAnnotation).verbatim
            }

            9 -> {
                // Paragraph style
                val saver = first as SaverScope?

                val value = second as ParagraphStyle

                // Each property goes through its own saver, and null properties are passed on to
                // those savers unchanged.
                val mark = Savers.save(value.textAlign, Savers.textAlignSaver, saver)
                val mark2 = Savers.save(value.textDirection, Savers.textDirectionSaver, saver)
                val mark3 = Savers.save(value.lineHeight, Savers.textUnitSaver, saver)
                val mark4 = Savers.save(value.textIndent, Savers.textIndentSaver, saver)
                val mark5 = Savers.save(value.platformStyle, StyleSavers.platformParagraphStyleSaver, saver)
                val mark6 = Savers.save(value.lineHeightStyle, Savers.lineHeightStyleSaver, saver)
                val mark7 = Savers.save(value.lineBreak, StyleSavers.lineBreakSaver, saver)
                val mark8 = Savers.save(value.hyphens, Savers.hyphensSaver, saver)
                val mark9 = Savers.save(value.textMotion, StyleSavers.textMotionSaver, saver)
                // Nine entries, always in this order: align, direction, line height, indent,
                // platform style, line height style, line break, hyphens and text motion. Position
                // is the only key, so reordering them changes the saved layout.
                return arrayListOf(
                    mark,
                    mark2,
                    mark3,
                    mark4,
                    mark5,
                    mark6,
                    mark7,
                    mark8,
                    mark9
                )
            }

            10 -> {
                // Url annotation
                return (second as UrlAnnotation).url
            }

            11 -> {
                // Span style
                val saver = first as SaverScope?
                val value = second as SpanStyle
                val m2 = Savers.save(value.color, Savers.colorSaver, saver)
                val m3 = Savers.save(value.fontSize, Savers.textUnitSaver, saver)
                val m4 = Savers.save(value.fontWeight, Savers.fontWeightSaver, saver)
                val m5 = Savers.save(value.fontStyle, Savers.fontStyleSaver, saver)
                val m6 = Savers.save(value.fontSynthesis, Savers.fontSynthesisSaver, saver)
                // The sixth slot always holds the constant -1 and does not come from the style.
                val m7 = -1
                // Font feature settings are stored without a saver, as the raw property value.
                val any = value.fontFeatureSettings
                val letterSpacing = value.letterSpacing
                val m9 = Savers.save(letterSpacing, Savers.textUnitSaver, saver)
                val m10 = Savers.save(value.baselineShift, Savers.baselineShiftSaver, saver)
                val m11 = Savers.save(value.textGeometricTransform, Savers.textGeometricTransformSaver, saver)
                val m12 = Savers.save(value.localeList, Savers.localeListSaver, saver)
                val m13 = Savers.save(value.background, Savers.colorSaver, saver)
                val m14 = Savers.save(value.textDecoration, Savers.textDecorationSaver, saver)
                // Fourteen entries in this order: colour, font size, weight, style, synthesis, the
                // -1 slot, feature settings, letter spacing, baseline shift, geometric transform,
                // locale list, background, decoration and shadow.
                return arrayListOf(
                    m2, m3, m4, m5, m6, m7, any, m9, m10, m11, m12, m13, m14,
                    Savers.save(value.shadow, Savers.shadowSaver, saver)
                )
            }

            12 -> {
                // Link styles
                val saver = first as SaverScope?
                val map = second as TextLinkStyles
                // All four states use the same span style saver.
                val m = Savers.save(map.style, Savers.spanStyleSaver, saver)
                val m2 = Savers.save(map.focusedStyle, Savers.spanStyleSaver, saver)
                val m3 = Savers.save(map.hoveredStyle, Savers.spanStyleSaver, saver)

                // The order is default, focused, hovered and pressed.
                return arrayListOf(m, m2, m3, Savers.save(map.pressedStyle, Savers.spanStyleSaver, saver))
            }

            13 -> {
                // Platform paragraph style: the font padding flag comes first, then the emoji
                // support match from kind 14.
                val saver = first as SaverScope?
                val itemState = second as ItemState
                return arrayListOf(
                    itemState.includeFontPadding,
                    Savers.save(itemState.emojiSupportMatch, StyleSavers.emojiSupportMatchSaver, saver)
                )
            }

            14 -> {
                // Emoji support match: its Int value, the value class's hash code
                return (second as EmojiSupportMatch).hashCode()
            }

            15 -> {
                // Line break: its Int value, the value class's hash code
                return (second as LineBreak).hashCode()
            }

            16 -> {
                // Text motion
                val saver = first as SaverScope?
                val q = second as TextMotion
                // The order is linearity, then the subpixel positioning flag: Animated moves
                // linearly (1) with subpixel positioning, Static uses font hinting (2) without.
                return arrayListOf(
                    Savers.save(Linearity(if (q == TextMotion.Animated) 1 else 2), StyleSavers.linearitySaver, saver),
                    q == TextMotion.Animated
                )
            }

            17 -> {
                // Linearity
                return (second as Linearity).value
            }

            18 -> {
                // Returns 0 for left-to-right. Otherwise the factor inside the parentheses is 2,
                // so the position comes back unchanged. For example, a position of 120 gives 120 /
                // 2 * 0 = 0 for Ltr and 120 / 2 * 2 = 120 for Rtl.
                val layoutPosition = first as Int
                val layoutDirection = second as LayoutDirection
                return Math.round(layoutPosition / 2f * (1 + if (layoutDirection != LayoutDirection.Ltr) -1 * -1f else -1f))
            }

            19 -> {
                // The field is evaluated and its value discarded; the branch yields only Unit.
                ConfirmRecordFragment.DATE_FORMATTER
                return Unit
            }

            20 -> {
                // Scroll position
                val e = second as ListState
                // Only the first visible item's index and its pixel scroll offset are kept, in
                // that order, so the list restores to the same item and offset.
                val holder = e.firstVisibleItemIndex
                val holder2 = e.firstVisibleItemScrollOffset
                return listOf(
                    holder,
                    holder2
                )
            }

            21 -> {
                val composer = first as Composer
                val i = second as Int
                // The group runs when the low two bits differ from 2 or the composer is not
                // skipping. When it does not run, the group is skipped and nothing is drawn.
                val e = (i and 3) != 2 || !composer.skipping
                if (e) {
                    val text = com.bumptech.glide.c_2.s(R.string.feedback_message_hint, composer)
                    // The font family is built from a single font resource on each run of the
                    // group.
                    val font = FontFamily(Font(R.font.montserrat_regular))
                    // Inside a text field's placeholder the content colour is the field's hint colour.
                    TextLabel.render(
                        text, null, (composer.consume(LocalContentColor) as Color).value.toLong(), 0L, font, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262010
                    )
                } else {
                    // Skipping lets the composer reuse what it recorded for this group, so the
                    // label is not recomposed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val value = second as SaveableStateRegistry
                // An empty save map becomes null, so a registry with nothing to save stores no
                // entry.
                val map = value.performSave()
                return if (map.isEmpty()) null else map
            }

            23 -> {
                // The field is evaluated and its value discarded; the branch returns Unit.
                LockActivity.initialIndex
                return Unit
            }

            24 -> {
                val composer = first as Composer
                val i = second as Int
                // Same skip rule as kind 21, but the colour and font arguments are 0L and null.
                if ((i and 3) != 2 || !composer.skipping) {
                    TextLabel.render(
                        com.bumptech.glide.c_2.s(R.string.compensation_bank_name, composer), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                val composer = first as Composer
                val i = second as Int
                // Same skip rule and arguments as kind 24; only the text differs.
                if ((i and 3) != 2 || !composer.skipping) {
                    TextLabel.render(
                        com.bumptech.glide.c_2.s(R.string.compensation_card_number_short, composer), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val composer = first as Composer
                val i = second as Int
                // This label shows a fixed literal instead of a string resource.
                if ((i and 3) != 2 || !composer.skipping) {
                    TextLabel.render(
                        "1 000", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                // Reverse string order
                val s1 = first as String
                val s2 = second as String
                // Arguments are compared in reverse order, so ascending sorting with this
                // comparator yields descending strings. For example, "a" and "b" give
                // "b".compareTo("a"), which is positive, so "b" sorts before "a".
                return s2.compareTo(s1)
            }

            28 -> {
                // The field is evaluated and its value discarded; the branch returns Unit.
                SlpBaseMainActivity.NO_REQUEST
                return Unit
            }
        }

        // Any unmatched kind treats the second argument as a ScrollerPosition and returns its
        // offset together with whether its orientation is vertical.
        val position = second as ScrollerPosition
        return listOf(
            position.offset, position.orientation == Orientation.Vertical
        )
    }
}
