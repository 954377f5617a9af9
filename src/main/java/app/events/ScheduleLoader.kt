/*
 * Performs one suspendable loading action for EventsViewModel. The branch is picked by the
 * caseIndex fixed at construction, so a given instance runs the same branch on every invoke. The
 * shift branches read viewModel.shifts right after loadShifts and then either post a dialog or
 * pass an event to j_2.F. The last branch passes the database, the restaurant_menus table name and
 * RowMappers(14) to g_2.k, then hands FlowCollectors(24, viewModel) to the result.
 */
package app.events

import com.google.android.gms.internal.measurement.b4_2
import data.RowMappers
import app.flow2.DialogData
import flows.FlowCollectors
import app.draberel.j_2
import qv.c_2
import ru.zalvevel.corpapp.R
import util.g_2
import java.util.concurrent.CancellationException
import timber.log.Timber

class ScheduleLoader(
    val viewModel: EventsViewModel,
    val caseIndex: Int,
) {

    // Cases 0 and 1 load the shifts and show a notice when there are none,
    // case 2 runs the view model's loader, any other case observes the restaurant menus table.
    suspend operator fun invoke() =
        when (caseIndex) {
            0 -> {
                viewModel.loadShifts()
                // A null shifts list does not count as empty, so it goes to the else branch and
                // the event is fired.
                if (viewModel.shifts?.isEmpty() == true) {
                    viewModel.dialog.j(
                        DialogData(
                            message = b4_2.C().a(R.string.wh_shifts_no_records),
                            title = b4_2.C().a(R.string.attention),
                        )
                    )
                } else {
                    j_2.F(viewModel.shiftsEvent)
                }
            }

            // This matches case 0, except that a non-empty result goes to otherShiftsEvent.
            1 -> {
                viewModel.loadShifts()
                if (viewModel.shifts?.isEmpty() == true) {
                    viewModel.dialog.j(
                        DialogData(
                            message = b4_2.C().a(R.string.wh_shifts_no_records),
                            title = b4_2.C().a(R.string.attention),
                        )
                    )
                } else {
                    j_2.F(viewModel.otherShiftsEvent)
                }
            }

            2 -> {
                viewModel.dataLoader.E()
            }

            else -> try {
                g_2.k(viewModel.restaurantDao.db, arrayOf(("restaurant_menus")), RowMappers(14)).a(
                    FlowCollectors(24, viewModel),
                )
            } catch (e: Throwable) {
                // Cancellation is rethrown and not passed to c_2.a.d; every other failure is.
                if (e is CancellationException) throw e
                // Any other failure is logged at debug level and swallowed, so invoke returns
                // normally.
                if (e !is CancellationException) {
                    Timber.d(e)
                }
            }
        }
}
