/*
 * Runs one of three suspendable text-editing jobs on g, picked by e and kept by create. With e = 0
 * it suspends on g.s, then takes a text and range pair from s0_2.a(g) and passes it, in an n_2
 * task, to the q_2 host in g.i. With e = 1 it takes the selected text out of g's value, leaves a
 * single cursor and writes that text to the clipboard in g.g. With e = 2 it reads the primary
 * clip, rebuilds styled text from annotation spans and inserts it at the cursor. Each job is a
 * state machine driven by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package w0

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import compose.ui.a1_2

/**
 * Arity 2 for SuspendLambda matches the two-argument invoke; completion is the continuation
 * resumed when the job ends.
 */
class m0_2(
    val g: s0_2,
    completion: Continuation<Any?>?,
    val e: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point of the state machine: it is 0 on first entry and is set before each suspending
     * call, so a later resume skips the steps already done.
     */
    var label: Int = 0

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return when (e) {
            // For e = 0, p1 is ignored and a fresh instance is built directly; e = 1 and 2 go
            // through create, which also ignores its value argument.
            0 -> m0_2(g, p2 as Continuation<Any?>, 0).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as m0_2).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as m0_2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return when (e) {
            // The copy keeps g and e but starts with label 0, so each invocation runs its job from
            // the start.
            0 -> m0_2(g, completion as Continuation<Any?>, 0)
            1 -> m0_2(g, completion as Continuation<Any?>, 1)
            else -> m0_2(g, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (e) {
            0 -> {
                when (label) {
                    0 -> {
                        // A failure passed in on the first resume is rethrown before anything else
                        // runs.
                        result.getOrThrow()
                        label = 1
                        // label is set to 1 first, so if g.s suspends, the resume lands in the 1
                        // branch and then continues with the pair lookup.
                        if (g.s(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null pair or a null g.i ends the job with Unit; label 2 is set only once both
                // are present.
                val selection = s0_2.a(g) ?: return Unit
                val textToPaste = selection.first as String
                val range = (selection.second as e3.m0_2).a
                val classification = g.i ?: return Unit
                label = 2
                val host = classification as q_2
                // Nothing is launched for empty text, or when e3.m0_2.c returns true for the
                // range. Otherwise an n_2 task carrying the range, text and host is wrapped in o_2
                // and passed to wj.a0_2.I together with this coroutine.
                val outcome: Any? = if (textToPaste.length == 0 || e3.m0_2.c(range)) {
                    Unit
                } else {
                    val task = n_2(range, null, textToPaste, host)
                    wj.a0_2.I(host.a, o_2(host, task, null), this)
                }
                // In every case the job returns Unit unless that call suspended.
                return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val selectedText: e3.g_2?
                        if (!e3.m0_2.c(g.n().b) && g.j()) {
                            selectedText = com.bumptech.glide.e_2.w(g.n())
                            // Both helpers receive the full text length as their limit. textBefore
                            // and textAfter are then joined through the e3.d_2 builder, which
                            // leaves the selected text out.
                            val textBefore = com.bumptech.glide.e_2.A(g.n(), g.n().a.b.length)
                            val textAfter = com.bumptech.glide.e_2.z(g.n(), g.n().a.b.length)
                            val builder = e3.d_2(textBefore)
                            builder.a(textAfter)
                            val remainingText = builder.e()
                            val selectionStart = e3.m0_2.f(g.n().b)
                            // The new selection is built from the same offset that e3.m0_2.f gives
                            // for the old range, passed twice, so it is a single cursor position.
                            val newValue = s0_2.e(remainingText, e3.e0_2.b(selectionStart, selectionStart))
                            g.c.h(newValue)
                            // After the value is replaced, g.q receives l0.g0_2.None and g.a_4.e
                            // is set to true; the paste path repeats these same three steps.
                            g.q(l0.g0_2.None)
                            g.a_4.e = true
                        } else {
                            selectedText = null
                        }
                        if (selectedText != null) {
                            val clipboard = g.g
                            if (clipboard != null) {
                                val clipEntry = e0.c_2.a(selectedText)
                                // label becomes 1 before the clipboard write. The write runs only
                                // when g.g is non-null, and without a clipboard the text is still
                                // removed from the field.
                                label = 1
                                (clipboard as u2.h_2).a(clipEntry)
                            }
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val pasted: Any?
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pasted = result.getOrThrow()
                } else {
                    val clip: Any?
                    if (label != 0) {
                        clip = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        // With no clipboard in g.g, the job ends before reading anything and the
                        // field is left unchanged.
                        val clipboard = g.g ?: return Unit
                        label = 1
                        val primaryClip = (clipboard as u2.h_2).a.a.primaryClip
                        // primaryClip can be null, in which case clip is null and the job returns
                        // Unit at the next step.
                        clip = if (primaryClip != null) a1_2(primaryClip) else null
                        if (clip === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val clipEntry = clip as a1_2? ?: return Unit
                    label = 2
                    // Only the first item of the clip is read; a null item or null text gives no
                    // pasted value and so no edit.
                    val itemAt = clipEntry.a.getItemAt(0)
                    pasted = if (itemAt != null) {
                        val text = itemAt.text
                        if (text != null) {
                            // Plain CharSequence input becomes unstyled text; only Spanned text
                            // has its Annotation spans examined.
                            if (text !is Spanned) {
                                e3.g_2(text.toString())
                            } else {
                                val spans = text.getSpans(0, text.length, Annotation::class.java)
                                val list = ArrayList<e3.e_2>()
                                for (annotation in spans) {
                                    // Only annotations whose key is
                                    // androidx.compose.text.SpanStyle are decoded, each into one
                                    // styled range from its span start to its span end; other
                                    // annotations are dropped.
                                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                                        val spanStart = text.getSpanStart(annotation)
                                        val spanEnd = text.getSpanEnd(annotation)
                                        val value = annotation.value
                                        val decoder = re.c_2()
                                        val parcel = Parcel.obtain()
                                        decoder.a_4 = parcel
                                        // The annotation value is Base64 text. Its bytes are
                                        // loaded into a fresh Parcel, which is rewound to position
                                        // 0 so decoding starts at the first tag.
                                        val bytes = Base64.decode(value, 0)
                                        parcel.unmarshall(bytes, 0, bytes.size)
                                        parcel.setDataPosition(0)
                                        val source = decoder.a_4 as Parcel
                                        // Each attribute keeps these defaults unless its tag
                                        // appears; background starts equal to the default color,
                                        // and letterSpacing starts equal to the default size.
                                        var color = a2.w_2.g
                                        var fontSize = q3.o_2.c
                                        var background = color
                                        var letterSpacing = fontSize
                                        var fontWeight: i3.t_2? = null
                                        var fontStyle: i3.p_2? = null
                                        var fontSynthesis: i3.q_2? = null
                                        var fontFeatureSettings: String? = null
                                        var baselineShift: p3.a_2? = null
                                        var geometricTransform: p3.p_2? = null
                                        var textDecoration: p3.l_2? = null
                                        var shadow: a2.q0_2? = null
                                        // Each entry is a tag byte followed by its value; stops on a truncated value
                                        while (source.dataAvail() > 1) {
                                            val readByte = source.readByte().toInt()
                                            if (readByte == 1) {
                                                // Fixed-size values are read only when enough bytes
                                                // remain: 8, 5, 4, 1 or 20, depending on the tag.
                                                // When bytes run short, the loop exits, attributes
                                                // decoded so far are kept and any later tags are
                                                // never seen.
                                                if (source.dataAvail() >= 8) {
                                                    color = decoder.l()
                                                    continue
                                                }
                                            } else if (readByte == 2) {
                                                if (source.dataAvail() >= 5) {
                                                    fontSize = decoder.n()
                                                    continue
                                                }
                                            } else if (readByte == 3) {
                                                if (source.dataAvail() >= 4) {
                                                    fontWeight = i3.t_2(source.readInt())
                                                    continue
                                                }
                                            } else if (readByte == 4) {
                                                if (source.dataAvail() >= 1) {
                                                    val styleByte = source.readByte().toInt()
                                                    // Only a byte of exactly 1 gives style 1; 0 and
                                                    // every other value give 0.
                                                    val style = if (styleByte == 0 || styleByte != 1) 0 else 1
                                                    fontStyle = i3.p_2(style)
                                                    continue
                                                }
                                            } else if (readByte == 5) {
                                                if (source.dataAvail() >= 1) {
                                                    val synthesisByte = source.readByte().toInt()
                                                    // Byte 1 maps to 65535, 3 to 2 and 2 to 1; 0 or any
                                                    // other byte maps to 0.
                                                    val synthesis = if (synthesisByte != 0) {
                                                        if (synthesisByte == 1) {
                                                            65535
                                                        } else if (synthesisByte == 3) {
                                                            2
                                                        } else if (synthesisByte == 2) {
                                                            1
                                                        } else {
                                                            0
                                                        }
                                                    } else {
                                                        0
                                                    }
                                                    fontSynthesis = i3.q_2(synthesis)
                                                    continue
                                                }
                                            } else {
                                                if (readByte == 6) {
                                                    // Tag 6 reads a string directly, with no
                                                    // remaining-byte check.
                                                    fontFeatureSettings = source.readString()
                                                    continue
                                                }
                                                if (readByte == 7) {
                                                    if (source.dataAvail() >= 5) {
                                                        letterSpacing = decoder.n()
                                                        continue
                                                    }
                                                } else if (readByte == 8) {
                                                    if (source.dataAvail() >= 4) {
                                                        baselineShift = p3.a_2(source.readFloat())
                                                        continue
                                                    }
                                                } else if (readByte == 9) {
                                                    if (source.dataAvail() >= 8) {
                                                        val firstFloat = source.readFloat()
                                                        val secondFloat = source.readFloat()
                                                        geometricTransform = p3.p_2(firstFloat, secondFloat)
                                                        continue
                                                    }
                                                } else {
                                                    // Tag 10 skips this block and goes to the background
                                                    // read below. Tag 0, any tag above 12 and negative
                                                    // tags fall through to the continue and are skipped
                                                    // without consuming a value.
                                                    if (readByte != 10) {
                                                        if (readByte == 11) {
                                                            if (source.dataAvail() < 4) {
                                                                break
                                                            }
                                                            val flags = source.readInt()
                                                            // Bit 2 selects p3.l_2.d and bit 1 selects p3.l_2.c.
                                                            // With both set, as in flags = 3, their a fields are
                                                            // ORed into one p3.l_2; with neither set, the value
                                                            // is p3.l_2.b.
                                                            val hasSecondFlag = (flags and 2) != 0
                                                            val hasFirstFlag = (flags and 1) != 0
                                                            val secondDecoration = p3.l_2.d
                                                            val firstDecoration = p3.l_2.c
                                                            if (hasSecondFlag && hasFirstFlag) {
                                                                val decorations = listOf(secondDecoration, firstDecoration)
                                                                var combined = 0
                                                                for (index in 0 until decorations.size) {
                                                                    combined = decorations[index].a or combined
                                                                }
                                                                textDecoration = p3.l_2(combined)
                                                            } else {
                                                                textDecoration = if (hasSecondFlag) {
                                                                    secondDecoration
                                                                } else if (hasFirstFlag) {
                                                                    firstDecoration
                                                                } else {
                                                                    p3.l_2.b
                                                                }
                                                            }
                                                        } else if (readByte == 12) {
                                                            if (source.dataAvail() >= 20) {
                                                                val shadowColor = decoder.l()
                                                                val offsetX = source.readFloat()
                                                                val offsetY = source.readFloat()
                                                                // The x offset's float bits fill the high 32 bits
                                                                // and the y offset's bits fill the low 32, so x =
                                                                // 1.0f and y = 0f pack to 0x3F80000000000000.
                                                                val packedOffset = (offsetX.toRawBits().toLong() shl 32) or
                                                                        (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                                val blurRadius = source.readFloat()
                                                                shadow = a2.q0_2(blurRadius, shadowColor, packedOffset)
                                                                continue
                                                            }
                                                            break
                                                        }
                                                        continue
                                                    }
                                                    if (source.dataAvail() >= 8) {
                                                        background = decoder.l()
                                                        continue
                                                    }
                                                }
                                            }
                                            break
                                        }
                                        // The parcel is recycled once decoding of this annotation
                                        // ends, however the loop exited.
                                        parcel.recycle()
                                        // The decoded attributes go into an e3.f0_2 with two slots
                                        // passed as null, and each style is stored with its span
                                        // start and end.
                                        val spanStyle = e3.f0_2(
                                            color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                            fontFeatureSettings, letterSpacing, baselineShift, geometricTransform,
                                            null, background, textDecoration, shadow, 49152
                                        )
                                        list.add(e3.e_2(spanStart, spanEnd, spanStyle))
                                    }
                                }
                                val plainText = text.toString()
                                // An empty list is passed as null, so text with no matching
                                // annotations yields an e3.g_2 holding only the string.
                                val spanStyles = if (list.isEmpty()) null else list
                                e3.g_2(spanStyles, plainText)
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (pasted === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val pastedText = pasted as e3.g_2?
                if (pastedText != null && g.j()) {
                    val textBefore = com.bumptech.glide.e_2.A(g.n(), g.n().a.b.length)
                    val builder = e3.d_2(textBefore)
                    builder.a(pastedText)
                    val textWithPaste = builder.e()
                    val textAfter = com.bumptech.glide.e_2.z(g.n(), g.n().a.b.length)
                    val fullBuilder = e3.d_2(textWithPaste)
                    fullBuilder.a(textAfter)
                    val fullText = fullBuilder.e()
                    val selectionStart = e3.m0_2.f(g.n().b)
                    // The cursor moves past the inserted text: with an offset of 3 from e3.m0_2.f
                    // and pasted text of length 5, it lands at 8.
                    val cursor = pastedText.b.length + selectionStart
                    val newValue = s0_2.e(fullText, e3.e0_2.b(cursor, cursor))
                    g.c.h(newValue)
                    g.q(l0.g0_2.None)
                    g.a_4.e = true
                }
                return Unit
            }
        }
    }
}
