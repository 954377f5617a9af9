/*
 * Adapts three unrelated callbacks to one four-argument function type, picking the behaviour by
 * kind and casting target and the arguments to match. Kind 0 runs a lazy-list item body with
 * recomputed change flags. Kind 1 resolves a typeface through a paragraph's resolver. Any other
 * kind binds stored query values onto a program and returns a new cursor. Each branch expects the
 * argument types it casts, and a mismatch throws ClassCastException.
 */
package app.compat

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.sqlite.db.SupportSQLiteProgram
import fonts.FixedTypeface
import androidx.compose.ui.text.font.FontFamily as FontFamilyDescriptor
import androidx.compose.ui.text.font.FontStyle as FontStyleValue
import fonts.FontSynthesisValue
import androidx.compose.ui.text.font.FontWeight as FontWeightValue
import fonts.ResolvedTypeface
import fonts.TypefaceResolverImpl
import io.sentry.j3_2
import paragraph.TextParagraph
import query.BoundQuery
import sqlite.QueryProgram
import widget.TextWatcherAdapter

/**
 * Only 0 and 1 select their own branches; every other value, including negatives, goes to the
 * cursor branch.
 */
class DispatchFunction(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (kind) {
            0 -> {
                val content = target as (LazyItemScope?, Composer, Int) -> Any?
                val scope = first as LazyItemScope?
                val composer = third as Composer
                val flags = (fourth as Int)
                // When the bits under mask 6 are clear, the scope's change state is filled in from
                // composer.changed: 4 if it changed, 2 if not. For example, flags 0x80 with an
                // unchanged scope become 0x82.
                val updatedFlags =
                    if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                // With updatedFlags 0x82 the group may be skipped while the composer skips. Any
                // other value under mask 0x83 runs the content.
                if ((updatedFlags and 0x83) != 130 || !composer.skipping) {
                    // Only the bits under 0xe are passed on to content.
                    content.invoke(scope, composer, updatedFlags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val paragraph = target as TextParagraph
                val family = first as FontFamilyDescriptor
                val variant = second as FontWeightValue
                val primary = (third as FontStyleValue).value
                val weight = (fourth as FontSynthesisValue).value

                val fontFamily = paragraph.resolver as TypefaceResolverImpl
                val loadedTypeface = fontFamily.resolve(family, variant, primary, weight)
                val result: ResolvedTypeface = loadedTypeface
                // A FixedTypeface carries its Typeface directly. Any other result goes to j3_2
                // together with the paragraph's previous resolvedTypefaces, and that object
                // replaces the field before its d is returned.
                if (result !is FixedTypeface) {
                    val tracker = j3_2(result, paragraph.resolvedTypefaces)
                    paragraph.resolvedTypefaces = tracker
                    return tracker.d as Typeface
                }
                val loaded = result.value as Typeface
                return loaded
            }
            else -> {
                val adapter = target as TextWatcherAdapter
                // first is not read in this branch.
                val driver = second as SQLiteCursorDriver?
                val editTable = third as String?
                val query = (fourth as SQLiteQuery?)!!
                val program: SupportSQLiteProgram = QueryProgram(query)
                val bindings = adapter.query as BoundQuery
                val length = bindings.types.size
                // Binding indexes start at 1.
                for (i in 1 until length) {
                    val type = bindings.types[i]
                    // A type code outside 1 to 5 leaves that index unbound. Type 3 or 4 with a
                    // null entry throws at the !!.
                    if (type == 1) {
                        program.bindLong(i, bindings.longs[i])
                    } else if (type == 2) {
                        program.bindDouble(i, bindings.doubles[i])
                    } else if (type == 3) {
                        program.bindString(i, bindings.strings[i]!!)
                    } else if (type == 4) {
                        program.bindBlob(i, bindings.blobs[i]!!)
                    } else if (type == 5) {
                        program.bindNull(i)
                    }
                }
                // The cursor is built from the same query object that QueryProgram wrapped for
                // binding.
                return SQLiteCursor(driver, editTable, query)
            }
        }
    }
}
