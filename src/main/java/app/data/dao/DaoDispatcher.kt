/*
 * Maps an integer kind to one of many unrelated single-argument functions, fixed at construction
 * and applied in invoke. Several kinds run SQL on a SQLiteConnection: reading gyms or meeting
 * groups sorted by name, testing whether meeting_groups has rows, or clearing a table, with each
 * statement closed in finally even when reading throws. Other kinds log a Throwable through
 * Timber, read a field, pick a value by device feature, format a range or rebuild a TextLinkStyles
 * from a saved list. Any kind not listed, 10 included, falls to the else branch and expects a
 * List.
 */
package app.data.dao

import android.content.Context
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import app.meeting.MeetingGroup
import app.continuation.d1_2
import androidx.compose.ui.text.SpanStyle as f0_2
import androidx.compose.ui.text.TextLinkStyles as l0_2
import t2.u1_2
import compose.ui.j0_2
import timber.log.Timber

/**
 * The argument passed to invoke must have the type the chosen branch casts to, or a
 * ClassCastException results.
 */
public final class DaoDispatcher(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // Kinds 0 and 1 never return: a null argument raises NullPointerException with this
            // message, any other raises ClassCastException.
            0 -> {
                val node = p1 as u1_2?
                if (node == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }

            1 -> {
                val node = p1 as u1_2?
                if (node == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }

            2 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM gyms ORDER BY name")
                try {
                    // Column indexes are looked up by name once before stepping; a missing column
                    // throws before any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                    val timeFromIndex = getColumnIndexOrThrow(statement, "time_from")
                    val timeToIndex = getColumnIndexOrThrow(statement, "time_to")
                    val gyms = ArrayList<Gym>()
                    // Each step() returning true yields one row; the list is empty when the table
                    // has none.
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val name = statement.getText(nameIndex)
                        val description = statement.getText(descriptionIndex)
                        val timeFrom = statement.getText(timeFromIndex)
                        val timeTo = statement.getText(timeToIndex)
                        gyms.add(Gym(id, name, description, timeFrom, timeTo))
                    }
                    gyms
                } finally {
                    statement.close()
                }
            }

            3 -> {
                val connection = p1 as SQLiteConnection
                // One step() runs the delete, removing every row of gym_records; the result is
                // Unit.
                val statement = connection.prepare("DELETE FROM gym_records")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            4 -> {
                // Kinds 4 to 7, 13 and 18 to 23 all log the argument as a Throwable at debug level
                // and return Unit.
                Timber.d(p1 as Throwable)
                Unit
            }

            5 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            6 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            7 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Reads a Context through e1.u_2.w with key j0_2.b, then returns c0.d_2.b when the
                // device reports android.software.leanback and c0.b_2.c otherwise.
                val context = e1.u_2.w(composer, j0_2.b) as Context
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    c0.b_2.c
                } else {
                    c0.d_2.b
                }
            }

            9 -> {
                // Only checks that the argument is an n2.c0_2; the result is true whenever the
                // cast succeeds.
                p1 as n2.c0_2
                true
            }

            11 -> {
                val value = p1 as Float
                // Wraps the Float in y.c_2 together with y.d_2.j, null and 12, then in c1.t_2.
                c1.t_2(y.c_2(value, y.d_2.j, null, 12))
            }

            // Kinds 12, 14 and 15 follow the kind 3 pattern for their own tables.
            12 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM healthy_food_records")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            13 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            14 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM meeting_confirm_records")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            15 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM meeting_groups")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            16 -> {
                val connection = p1 as SQLiteConnection
                // The query yields one row holding 1 or 0; the result is true only when that row
                // exists and its value is nonzero.
                val statement = connection.prepare("SELECT CASE WHEN EXISTS(SELECT 1 FROM meeting_groups) THEN 1 ELSE 0 END")
                try {
                    val hasRow = statement.step()
                    hasRow && statement.getLong(0).toInt() != 0
                } finally {
                    statement.close()
                }
            }

            17 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM meeting_groups ORDER BY name")
                try {
                    // Same read pattern as kind 2, with only the id and name columns.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val groups = ArrayList<MeetingGroup>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val name = statement.getText(nameIndex)
                        groups.add(MeetingGroup(id, name))
                    }
                    groups
                } finally {
                    statement.close()
                }
            }

            18 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            19 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            20 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            21 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            22 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            23 -> {
                Timber.d(p1 as Throwable)
                Unit
            }

            24 -> {
                // Kinds 24 and 25 return one field of the argument.
                val item = p1 as ln.s
                item.b
            }

            25 -> {
                val item = p1 as ln.q_2
                item.c
            }

            // Calls the optional function a when present; returns Unit either way.
            26 -> {
                (p1 as d1_2).a?.invoke()
                Unit
            }

            // True for any e3.b_2 that is not an e3.s.
            27 -> (p1 as e3.b_2) !is e3.s

            28 -> {
                // Formats as a half-open interval, e.g. b = 2 and c = 5 gives "[2, 5)".
                val range = p1 as e3.p_2
                "[${range.b}, ${range.c})"
            }

            else -> {
                // Needs at least four entries, or list access throws IndexOutOfBoundsException;
                // each null or false entry becomes a null style, any other goes through the
                // function in e3.c0_2.h.c and is cast to SpanStyle, and the four build a
                // TextLinkStyles in list order.
                val list = p1 as List<Any?>
                val restore = e3.c0_2.h.c as (Any?) -> Any?
                val first = list[0]
                val firstStyle = if (first == false || first == null) null else restore(first) as f0_2
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else restore(second) as f0_2
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else restore(third) as f0_2
                val fourth = list[3]
                val fourthStyle = if (fourth != false && fourth != null) restore(fourth) as f0_2 else null
                l0_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
        }
    }
}
