/*
 * Turns an int fixed at construction into one of many unrelated single-argument actions: Compose
 * text-field delete commands measured from the selection end, scroller state rebuilt from a list,
 * link style spans, a test semantics marker, table clears and a recent-address query, Throwable
 * logging through Timber, a PROCESS_TEXT activity filter, and the JsonElement descriptor's
 * elements. An instance runs the same branch on every call, and its argument must match that
 * branch's cast or the call throws. The file-wide suppression lets it use internal Compose text
 * helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.taxi.db

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.employers.EmployersGroup
import app.lambda.TaxiAddress
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import timber.log.Timber

/**
 * Modes 0 to 28 have their own branches, with 14 and 15 sharing one. Every other value, negatives
 * included, falls through to the descriptor builder.
 */
class TaxiDbHandler(
    private val i: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (i) {
            0 -> {
                val textState = obj as TextFieldPreparedSelection
                val text = textState.annotatedString.text
                // the end of the selection range
                val end = textState.selection.end

                // A result of -1 means no break follows end, and the branch then returns null
                // instead of a command.
                val p = text.findFollowingBreak(end)

                if (p != -1) {
                    // DeleteSurroundingTextCommand takes the count before the cursor first and the
                    // count after it second. For example, end 3 and a break at 4 give (0, 1),
                    // which removes one character after the cursor.
                    return DeleteSurroundingTextCommand(0, p - textState.selection.end)
                }

                return null
            }
            1 -> {
                val textState = obj as TextFieldPreparedSelection
                // A null offset makes the branch return null. Otherwise everything from the offset
                // up to the selection end is removed.
                val offset = textState.getPreviousWordOffset()
                if (offset != null) {
                    val end = textState.selection.end

                    // Example: end 10 and previous word offset 6 give (4, 0), which removes four
                    // characters before the cursor.
                    return DeleteSurroundingTextCommand(end - offset.toInt(), 0)
                }

                return null
            }
            2 -> {
                val textState = obj as TextFieldPreparedSelection
                // This mirrors mode 1 in the forward direction: end 4 and next word offset 9 give
                // (0, 5).
                val offset = textState.getNextWordOffset()
                if (offset != null) {
                    val end = textState.selection.end
                    return DeleteSurroundingTextCommand(0, offset.toInt() - end)
                }

                return null
            }
            3 -> {
                val textState = obj as TextFieldPreparedSelection
                // A cursor already at the line start gives (0, 0), and end 12 with line start 8
                // gives (4, 0).
                val offset = textState.getLineStartByOffset()
                if (offset != null) {
                    val end = textState.selection.end
                    return DeleteSurroundingTextCommand(end - offset.toInt(), 0)
                }

                return null
            }
            4 -> {
                val textState = obj as TextFieldPreparedSelection
                // Example: end 3 with line end 7 gives (0, 4).
                val offset = textState.getLineEndByOffset()
                if (offset != null) {
                    val end = textState.selection.end

                    return DeleteSurroundingTextCommand(0, offset.toInt() - end)
                }

                return null
            }
            5 -> {
                // Index 0 holds the Float initial offset and index 1 the Boolean that picks
                // Vertical when true, so [12f, false] gives a horizontal position at 12f. A
                // shorter list or wrong item types throw.
                return (obj as List<*>).let { list ->
                    val orientation =
                        if (list[1] as Boolean) {
                            Orientation.Vertical
                        } else {
                            Orientation.Horizontal
                        }
                    TextFieldScrollerPosition(
                        orientation,
                        list[0] as Float
                    )
                }
            }
            6 -> {
                // A LinkAnnotation with at least one of its four styles set gets a second range.
                // Any other item goes to ed.b_2.e alone.
                val item = obj as AnnotatedString.Range<*>

                val annotation = item.item
                if (annotation is LinkAnnotation) {
                    val styles = annotation.styles
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        // Falls back to a fresh SpanStyle() when the first style field is null.
                        val linkStyle = (item.item as LinkAnnotation).styles?.style ?: SpanStyle()
                        // The added range reuses item.start and item.end, so it covers exactly the
                        // linked text, and the original range stays first.
                        return ed.b_2.e(
                            arrayOf(item, AnnotatedString.Range(linkStyle, item.start, item.end))
                        )
                    }
                }

                return ed.b_2.e(arrayOf(item))
            }
            // The marker's value is Unit, so only the key's presence matters.
            7 -> {
                (obj as SemanticsPropertyReceiver).set(LinkTestMarker, Unit)
                return Unit
            }
            // Modes 8 to 11 and 20 share one shape: a DELETE with no WHERE clause empties one
            // table, stmt.l0() is called once, and finally closes stmt whether that call returns
            // or throws.
            8 -> {
                val connection = obj as t6.a_2

                val stmt = connection.p0("DELETE FROM taxi_draft")
                try {
                    stmt.l0()
                    return Unit
                } finally {
                    stmt.close()
                }
            }
            9 -> {
                // Same shape as mode 8, for taxi_records.
                val connection = obj as t6.a_2

                val stmt = connection.p0("DELETE FROM taxi_records")
                try {
                    stmt.l0()
                    return Unit
                } finally {
                    stmt.close()
                }
            }
            // Same shape as mode 8, for taxi_route_items.
            10 -> {
                val connection = obj as t6.a_2

                val stmt = connection.p0("DELETE FROM taxi_route_items")
                try {
                    stmt.l0()
                    return Unit
                } finally {
                    stmt.close()
                }
            }
            // Same shape as mode 8, for taxi_passengers.
            11 -> {
                val connection = obj as t6.a_2

                val stmt = connection.p0("DELETE FROM taxi_passengers")
                try {
                    stmt.l0()
                    return Unit
                } finally {
                    stmt.close()
                }
            }
            12 -> {
                val connection = obj as t6.a_2

                // At most ten rows are read, highest rowid first, and fewer stored rows simply
                // give a shorter list.
                val stmt = connection.p0("SELECT * FROM taxi_addresses_history ORDER BY `rowid` DESC LIMIT 10")
                try {
                    // Each column name goes through ul.u_2.p once before the loop, and the result
                    // is reused for every row.
                    val columnIndex = ul.u_2.p(stmt, "address")
                    val columnIndex2 = ul.u_2.p(stmt, "lat")
                    val columnIndex3 = ul.u_2.p(stmt, "lon")
                    val columnIndex4 = ul.u_2.p(stmt, "kladr")
                    val columnIndex5 = ul.u_2.p(stmt, "comment")

                    val destination = ArrayList<TaxiAddress>()
                    // Each pass in which stmt.l0() returns true adds one TaxiAddress. If the first
                    // call returns false, the list comes back empty.
                    while (stmt.l0()) {
                        // Only kladr is checked with isNull, so it is the only field that can come
                        // back null.
                        destination.add(
                            TaxiAddress(
                                stmt.Y(columnIndex),
                                stmt.getDouble(columnIndex2),
                                stmt.getDouble(columnIndex3),
                                if (stmt.isNull(columnIndex4)) null else stmt.Y(columnIndex4),
                                stmt.Y(columnIndex5)
                            )
                        )
                    }

                    return destination

                } finally {
                    // Closing here also covers a throw from a lookup or a row read.
                    stmt.close()
                }
            }
            13 -> {
                // Order and length are kept, one id per group, and an empty list maps to an empty
                // list.
                return (obj as List<EmployersGroup>).map { item -> item.id }
            }
            14, 15 -> {
                // This branch and modes 17, 18, 21 to 23 and 25 to 27 log at debug level and
                // return Unit. A null argument fails the cast.
                Timber.d((obj as Throwable))
                return Unit
            }
            // Ignores its argument, null included.
            16 -> {
                return Unit
            }
            17 -> {
                Timber.d((obj as Throwable))
                return Unit
            }
            18 -> {
                Timber.d((obj as Throwable))
                return Unit
            }
            19 -> {
                // Keeps PROCESS_TEXT handlers for text/plain that belong to this app, or that are
                // exported and either name no permission or one already granted. For example,
                // another app's exported activity that needs an ungranted permission is dropped.
                val context = obj as Context
                val resolveInfos = context.packageManager
                    .queryIntentActivities(
                        Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                        0
                    )

                return resolveInfos
                    .filter { resolveInfo ->
                        context.packageName == resolveInfo.activityInfo.packageName || (
                                resolveInfo.activityInfo.exported &&
                                        (resolveInfo.activityInfo.permission == null ||
                                                context.checkSelfPermission(resolveInfo.activityInfo.permission!!) == PackageManager.PERMISSION_GRANTED)
                                )
                    }
            }
            20 -> {
                val connection = obj as t6.a_2

                val stmt = connection.p0("DELETE FROM transport_records")
                try {
                    stmt.l0()
                    return Unit
                } finally {
                    stmt.close()
                }
            }
            21 -> {
                Timber.d((obj as Throwable))
                return Unit
            }
            22 -> {
                Timber.d((obj as Throwable))
                return Unit
            }
            23 -> {
                Timber.d((obj as Throwable))
                return Unit
            }
            24 -> {
                // Returns true for any argument, null included.
                return true
            }
            25 -> {
                Timber.d((obj as Throwable))
                return Unit
            }
            26 -> {
                Timber.d((obj as Throwable))
                return Unit
            }
            27 -> {
                Timber.d((obj as Throwable))
                return Unit
            }
            28 -> {
                // An ArrayList argument gives "ArrayList", and a null argument throws at the !!.
                return obj!!.javaClass.simpleName
            }
            else -> {
                (obj as ClassSerialDescriptorBuilder)
                    .let { descriptor ->
                        descriptor.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
                        // Order fixes the element indices: JsonPrimitive 0, JsonNull 1,
                        // JsonLiteral 2, JsonObject 3, JsonArray 4. Each supplier goes through
                        // defer, so no serializer descriptor is read yet.
                        descriptor.element("JsonNull", defer { JsonNullSerializer.descriptor })
                        descriptor.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
                        descriptor.element("JsonObject", defer { JsonObjectSerializer.descriptor })
                        descriptor.element("JsonArray", defer { JsonArraySerializer.descriptor })
                    }
                return Unit
            }
        }
    }
}

/**
 * The semantics key that marks a text link for tests. Compose 1.7.6 has no such key, so it is kept
 * here.
 */
private val LinkTestMarker = SemanticsPropertyKey<Unit>("LinkTestMarker")

/**
 * A descriptor that reads the given one only when it is first asked, so element descriptors that
 * refer back to the JsonElement descriptor can be registered while it is being built. The library
 * keeps its own helper for this private.
 */
private fun defer(deferred: () -> SerialDescriptor): SerialDescriptor = object : SerialDescriptor {
    // The default lazy mode is synchronized, so the supplier runs once even on concurrent first
    // access, and its result is cached.
    private val original: SerialDescriptor by lazy(deferred)

    // Every member forwards to original, so reading any of them, even serialName, triggers the
    // supplier.
    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    // Index and name lookups pass straight through, so out-of-range and unknown-name behavior is
    // that of the wrapped descriptor.
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
