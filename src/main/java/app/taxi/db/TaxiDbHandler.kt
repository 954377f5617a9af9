package app.taxi.db

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.employers.EmployersGroup
import app.lambda.TaxiAddress

/**
 * Each i selects one fixed behaviour in invoke; obj must match the type that branch casts to, or a
 * ClassCastException is thrown.
 */
class TaxiDbHandler(
    private val i: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Any i outside 0 to 28, including negatives, takes the final branch, which registers the
        // five Json element names.
        when (i) {
            0 -> {
                val textState = obj as w0.l0_2
                val text = textState.g.b
                // lower 32 bits of the packed range
                val end = (textState.f and 0xffffffffL).toInt()

                // A result of -1 means no break was found, which yields null.
                val p = TextBreaks.nextBreakOffset(end, text)

                if (p != -1) {
                    // The forward distance goes in the second argument: end 5 and break 9 give (0,
                    // 4).
                    return j3.f(0, p - (textState.f and 0xffffffffL).toInt())
                }

                return null
            }
            1 -> {
                val textState = obj as w0.l0_2
                val offset = textState.e()
                if (offset != null) {
                    // Masking then toInt wraps values above Int.MAX_VALUE to negative, so
                    // 0xFFFFFFFF becomes -1.
                    val end = (textState.f and 0xffffffffL).toInt()

                    // Backward moves put the distance first: end 7 and offset 3 give (4, 0).
                    return j3.f(end - offset.toInt(), 0)
                }

                return null
            }
            2 -> {
                val textState = obj as w0.l0_2
                val offset = textState.d()
                if (offset != null) {
                    val end = (textState.f and 0xffffffffL).toInt()
                    return j3.f(0, offset.toInt() - end)
                }

                return null
            }
            3 -> {
                val textState = obj as w0.l0_2
                val offset = textState.c()
                if (offset != null) {
                    val end = (textState.f and 0xffffffffL).toInt()
                    return j3.f(end - offset.toInt(), 0)
                }

                return null
            }
            4 -> {
                val textState = obj as w0.l0_2
                val offset = textState.b()
                if (offset != null) {
                    val end = (textState.f and 0xffffffffL).toInt()

                    return j3.f(0, offset.toInt() - end)
                }

                return null
            }
            5 -> {
                // Expects [Float, Boolean], where true selects Vertical; fewer elements or other
                // types throw.
                return (obj as List<*>).let { list ->
                    val orientation =
                        if (list[1] as Boolean) {
                            c0.d1_2.Vertical
                        } else {
                            c0.d1_2.Horizontal
                        }
                    OrientedPosition(
                        orientation,
                        list[0] as Float
                    )
                }
            }
            6 -> {
                val item = obj as e3.e_2

                val annotation = item.a
                if (annotation is e3.m_2) {
                    val styles = annotation.a()
                    // A second item is emitted only when at least one of the four style fields is
                    // set.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        // Falls back to a fresh e3.f0_2() when the first style field is null.
                        val linkStyle = (item.a as e3.m_2).a()?.a ?: e3.f0_2()
                        return ed.b_2.e(
                            arrayOf(item, e3.e_2(item.b, item.c, linkStyle))
                        )
                    }
                }

                return ed.b_2.e(arrayOf(item))
            }
            7 -> {
                (obj as b3.y_2).a(b3.u_2.A, Unit)
                return Unit
            }
            8 -> {
                val connection = obj as t6.a_2

                val stmt = connection.p0("DELETE FROM taxi_draft")
                // The statement is closed even when the step throws; each delete below uses the
                // same pattern.
                try {
                    stmt.l0()
                    return Unit
                } finally {
                    stmt.close()
                }
            }
            9 -> {
                val connection = obj as t6.a_2

                val stmt = connection.p0("DELETE FROM taxi_records")
                try {
                    stmt.l0()
                    return Unit
                } finally {
                    stmt.close()
                }
            }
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

                // Reads at most ten rows, highest rowid first; an empty table gives an empty list.
                val stmt = connection.p0("SELECT * FROM taxi_addresses_history ORDER BY `rowid` DESC LIMIT 10")
                try {
                    // Column indices are resolved by name once, before iterating.
                    val columnIndex = ul.u_2.p(stmt, "address")
                    val columnIndex2 = ul.u_2.p(stmt, "lat")
                    val columnIndex3 = ul.u_2.p(stmt, "lon")
                    val columnIndex4 = ul.u_2.p(stmt, "kladr")
                    val columnIndex5 = ul.u_2.p(stmt, "comment")

                    val destination = ArrayList<TaxiAddress>()
                    while (stmt.l0()) {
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
                    stmt.close()
                }
            }
            13 -> {
                return (obj as List<EmployersGroup>).map { item -> item.id }
            }
            // Both 14 and 15 only log the throwable, and 16 ignores its argument.
            14, 15 -> {
                qv.c_2.a.d((obj as Throwable))
                return Unit
            }
            16 -> {
                return Unit
            }
            17 -> {
                qv.c_2.a.d((obj as Throwable))
                return Unit
            }
            18 -> {
                qv.c_2.a.d((obj as Throwable))
                return Unit
            }
            19 -> {
                val context = obj as Context
                val resolveInfos = context.packageManager
                    .queryIntentActivities(
                        Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                        0
                    )

                // Handlers from this package always pass; others must be exported and need either
                // no permission or one already granted.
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
                qv.c_2.a.d((obj as Throwable))
                return Unit
            }
            22 -> {
                qv.c_2.a.d((obj as Throwable))
                return Unit
            }
            23 -> {
                qv.c_2.a.d((obj as Throwable))
                return Unit
            }
            24 -> {
                return true
            }
            25 -> {
                qv.c_2.a.d((obj as Throwable))
                return Unit
            }
            26 -> {
                qv.c_2.a.d((obj as Throwable))
                return Unit
            }
            27 -> {
                qv.c_2.a.d((obj as Throwable))
                return Unit
            }
            28 -> {
                // A null obj throws a NullPointerException.
                return obj!!.javaClass.simpleName
            }
            else -> {
                (obj as kk.a_2)
                    .let { descriptor ->
                        descriptor.a("JsonPrimitive", nk.m_2(k6.g0_2(9)))
                        descriptor.a("JsonNull", nk.m_2(k6.g0_2(10)))
                        descriptor.a("JsonLiteral", nk.m_2(k6.g0_2(11)))
                        descriptor.a("JsonObject", nk.m_2(k6.g0_2(12)))
                        descriptor.a("JsonArray", nk.m_2(k6.g0_2(13)))
                    }
                return Unit
            }
        }
    }
}
