package app.query

import app.flow2.SlpBaseMainActivity
import collections.Lists
import com.google.android.gms.internal.measurement.b4_2
import functions.ComposableFunction2
import geometry.Offset
import graphics.Color
import intl.Locale
import intl.LocaleList
import layout.Orientation
import lazylist.ListState
import material.AppColors
import app.animation.TextLabel
import material.ThemeLocals
import androidx.compose.runtime.saveable.SaveableStateRegistry
import ru.zalvevel.corpapp.LockActivity
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment
import androidx.compose.runtime.Composer
import runtime.IntState
import saveable.SaverScope
import scroll.ScrollerPosition
import style.Hyphens
import style.LineBreak
import style.LineHeightAlignment
import style.LineHeightMode
import style.LineHeightStyle
import style.LineHeightTrim
import style.Linearity
import style.TextAlign
import style.TextDirection
import style.TextMotion
import androidx.compose.ui.unit.LayoutDirection
import unit.TextUnit

/**
 * Each kind handles one pair of arguments. Any kind outside 0 to 28 skips the when and ends in the
 * ScrollerPosition branch at the bottom, so an unexpected kind fails there with a cast error.
 */
class TextSaverDispatcher(val kind: Int) : ComposableFunction2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Offset: false when unspecified, else its two coordinates
                val it = second as Offset?
                return if (it == null || Offset.equalsPacked(it.packedValue, 9205357640488583168L)) {
                    false
                } else {
                    // The high 32 bits hold the first coordinate's float bits and the low 32 bits
                    // hold the second's. The mask keeps the low half from picking up sign bits.
                    Lists.arrayListOf(
                        Float.fromBits((it.packedValue shr 32).toInt()),
                        Float.fromBits((it.packedValue and 0xffffffffL).toInt())
                    )
                }
            }

            1 -> {
                // Annotation range
                val saver = first as SaverScope?
                val it = second as OnDayClickListener
                val item = it.item
                // An item of any other type throws UnsupportedOperationException. A new annotation
                // type therefore needs a case here and a case in the saver choice below.
                val sub = when (item) {
                    is ParagraphStyle -> AnnotationType.Paragraph
                    is SpanStyle -> AnnotationType.Span
                    is VerbatimTtsAnnotation -> AnnotationType.VerbatimTts
                    is UrlAnnotation -> AnnotationType.Url
                    is LinkUrl -> AnnotationType.Link
                    is LinkClickable -> AnnotationType.Clickable
                    is StringAnnotation -> AnnotationType.String
                    else -> throw UnsupportedOperationException()
                }
                val m = when (sub) {
                    AnnotationType.Paragraph -> Savers.save(item as ParagraphStyle, Savers.paragraphStyleSaver, saver)
                    AnnotationType.Span -> Savers.save(item as SpanStyle, Savers.spanStyleSaver, saver)
                    AnnotationType.VerbatimTts -> Savers.save(item as VerbatimTtsAnnotation, Savers.verbatimTtsSaver, saver)
                    AnnotationType.Url -> Savers.save(item as UrlAnnotation, Savers.urlAnnotationSaver, saver)
                    AnnotationType.Link -> Savers.save(item as LinkUrl, Savers.linkUrlSaver, saver)
                    AnnotationType.Clickable -> Savers.save(item as LinkClickable, Savers.clickableSaver, saver)
                    // String annotations need no nested saver because their value is stored as it
                    // is.
                    AnnotationType.String -> (item as StringAnnotation).value
                }
                // The restorer reads this list by position: type, saved item, start, end, tag.
                // Reordering breaks states that were already saved.
                return Lists.arrayListOf(sub, m, it.start, it.end, it.tag)
            }

            2 -> {
                // Locale list
                val saver = first as SaverScope?
                val value = second as LocaleList
                // Each locale is saved on its own and keeps its list position. An empty LocaleList
                // gives an empty list.
                return value.locales.map { Savers.save(it, Savers.localeSaver, saver) }
            }

            3 -> {
                // Locale
                val value = second as Locale
                // Storing the language tag keeps the saved form a plain String.
                return value.platformLocale.toLanguageTag()
            }

            4 -> {
                // Line height style
                val saver = first as SaverScope?
                val value = second as LineHeightStyle
                val m = Savers.save(LineHeightAlignment(value.alignment), Savers.alignmentSaver, saver)
                val m2 = Savers.save(LineHeightTrim(value.trim), Savers.trimSaver, saver)
                val m3 = Savers.save(LineHeightMode(value.mode), Savers.modeSaver, saver)
                // The order is alignment, trim, mode. Each part is wrapped before its own saver
                // runs.
                return Lists.arrayListOf(m, m2, m3)
            }

            5 -> {
                // Line height alignment
                return (second as LineHeightAlignment).topRatio
            }

            6 -> {
                // Line height trim
                return (second as LineHeightTrim).value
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

                // The nine entries keep a fixed order from text align to text motion. Restoring
                // reads them by position, so new fields go at the end.
                val mark = Savers.save(TextAlign(value.textAlign), Savers.textAlignSaver, saver)
                val mark2 = Savers.save(TextDirection(value.textDirection), Savers.textDirectionSaver, saver)
                val mark3 = Savers.save(TextUnit(value.lineHeight), Savers.textUnitSaver, saver)
                val mark4 = Savers.save(value.textIndent, Savers.textIndentSaver, saver)
                val mark5 = Savers.save(value.platformStyle, StyleSavers.platformParagraphStyleSaver, saver)
                val mark6 = Savers.save(value.lineHeightStyle, Savers.lineHeightStyleSaver, saver)
                val mark7 = Savers.save(LineBreak(value.lineBreak), StyleSavers.lineBreakSaver, saver)
                val mark8 = Savers.save(Hyphens(value.hyphens), Savers.hyphensSaver, saver)
                val mark9 = Savers.save(value.textMotion, StyleSavers.textMotionSaver, saver)
                return Lists.arrayListOf(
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
                val m2 = Savers.save(Color(value.foreground.color()), Savers.colorSaver, saver)
                val m3 = Savers.save(TextUnit(value.fontSize), Savers.textUnitSaver, saver)
                val m4 = Savers.save(value.fontWeight, Savers.fontWeightSaver, saver)
                val m5 = Savers.save(value.fontStyle, Savers.fontStyleSaver, saver)
                val m6 = Savers.save(value.fontSynthesis, Savers.fontSynthesisSaver, saver)
                val m7 = -1
                val any = value.fontFeatureSettings
                val letterSpacing = value.letterSpacing
                val m9 = Savers.save(TextUnit(letterSpacing), Savers.textUnitSaver, saver)
                val m10 = Savers.save(value.baselineShift, Savers.baselineShiftSaver, saver)
                val m11 = Savers.save(value.textGeometricTransform, Savers.textGeometricTransformSaver, saver)
                val m12 = Savers.save(value.localeList, Savers.localeListSaver, saver)
                val m13 = Savers.save(Color(value.background), Savers.colorSaver, saver)
                val m14 = Savers.save(value.textDecoration, Savers.textDecorationSaver, saver)
                // There are fourteen entries, and the restorer depends on their positions. Font
                // feature settings go in as is, without a saver. The sixth slot always holds -1.
                return Lists.arrayListOf(
                    m2, m3, m4, m5, m6, m7, any, m9, m10, m11, m12, m13, m14,
                    Savers.save(value.shadow, Savers.shadowSaver, saver)
                )
            }

            12 -> {
                // Link styles
                val saver = first as SaverScope?
                val map = second as TextLinkStyles
                val m = Savers.save(map.style, Savers.spanStyleSaver, saver)
                val m2 = Savers.save(map.focusedStyle, Savers.spanStyleSaver, saver)
                val m3 = Savers.save(map.hoveredStyle, Savers.spanStyleSaver, saver)

                // The order is normal, focused, hovered, pressed, and all four go through
                // spanStyleSaver.
                return Lists.arrayListOf(m, m2, m3, Savers.save(map.pressedStyle, Savers.spanStyleSaver, saver))
            }

            13 -> {
                val saver = first as SaverScope?
                val itemState = second as ItemState
                return Lists.arrayListOf(
                    itemState.includeFontPadding,
                    Savers.save(EmojiSupportMatch(itemState.emojiSupportMatch), StyleSavers.emojiSupportMatchSaver, saver)
                )
            }

            14 -> {
                return (second as EmojiSupportMatch).value
            }

            15 -> {
                // Line break
                return (second as LineBreak).value
            }

            16 -> {
                // Text motion
                val saver = first as SaverScope?
                val q = second as TextMotion
                // The order is linearity, then the subpixel positioning flag.
                return Lists.arrayListOf(
                    Savers.save(Linearity(q.linearity), StyleSavers.linearitySaver, saver),
                    q.subpixelTextPositioning
                )
            }

            17 -> {
                // Linearity
                return (second as Linearity).value
            }

            18 -> {
                val layoutPosition = first as Int
                val layoutDirection = second as LayoutDirection
                // Any direction other than Ltr multiplies by (1 + 1) = 2, which gives back the
                // position: 7 becomes round(3.5 * 2) = 7. Ltr multiplies by (1 - 1) = 0, so the
                // result is always 0.
                return Math.round(layoutPosition / 2f * (1 + if (layoutDirection != LayoutDirection.Ltr) -1 * -1f else -1f))
            }

            19 -> {
                ConfirmRecordFragment.DATE_FORMATTER
                return Unit
            }

            20 -> {
                // Scroll position
                val e = second as ListState
                // Both values are read as plain ints when the save happens, giving [index,
                // offset].
                val holder = (e.scrollPosition.index as IntState).intValue()
                val holder2 = (e.scrollPosition.offset as IntState).intValue()
                return Lists.listOf(
                    holder,
                    holder2
                )
            }

            21 -> {
                val composer = first as Composer
                val i = second as Int
                // Whether the low two bits differ from 2 is passed on, together with bit 0 of i.
                // For i = 2 the call receives (false, 0). When it returns false, the group is
                // skipped and nothing is drawn.
                val e = composer.shouldExecute((i and 3) != 2, i and 1)
                if (e) {
                    val text = com.bumptech.glide.c_2.s(R.string.feedback_message_hint, composer)
                    val font = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_regular))
                    TextLabel.render(
                        text, null, (composer.consume(ThemeLocals.colors) as AppColors).hintText, 0L, font, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262010
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val value = second as SaveableStateRegistry
                val map = value.performSave()
                // An empty registry is saved as null rather than as an empty map.
                return if (map.isEmpty()) null else map
            }

            23 -> {
                LockActivity.initialIndex
                return Unit
            }

            24 -> {
                val composer = first as Composer
                val i = second as Int
                // The same check as kind 21 decides whether to draw or skip the group.
                if (composer.shouldExecute(
                        (if ((i and 3) != 2) 1 else 0) != 0,
                        i and 1
                    )
                ) {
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
                if (composer.shouldExecute(
                        (if ((i and 3) != 2) 1 else 0) != 0,
                        i and 1
                    )
                ) {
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
                if (composer.shouldExecute(
                        (if ((i and 3) != 2) 1 else 0) != 0,
                        i and 1
                    )
                ) {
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
                // The arguments are swapped, so a sort with this comparator puts strings in
                // descending order. For ("a", "b") it returns "b".compareTo("a"), which is greater
                // than 0, so "b" sorts first.
                return s2.compareTo(s1)
            }

            28 -> {
                SlpBaseMainActivity.NO_REQUEST
                return Unit
            }
        }

        // Only kinds outside 0 to 28 reach this point. The saved list is [offset, isVertical], and
        // restoring depends on that order.
        val position = second as ScrollerPosition
        return Lists.listOf(
            position.offset.value(), (position.orientation.value as Orientation) == Orientation.Vertical
        )
    }
}
