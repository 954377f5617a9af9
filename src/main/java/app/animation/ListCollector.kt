/*
 * Acts as a single flow collector whose caseId decides which screen holder receives each emitted
 * value. Each case casts target and value to the types it expects. Most cases pass a list to a
 * holder, or wrap a nullable record into a list of zero or one items first. Others rebuild grouped
 * rows, refresh a cache, forward values to an Rx emitter, or track interactions. If caseId and
 * target do not match, the first emission throws ClassCastException. Any caseId outside 0 to 24
 * falls through to the profile vaccines branch.
 */
@file:Suppress("UNCHECKED_CAST")

package app.animation

import android.os.Build
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.transport.records.CreateTransportRecordsCalendarItem
import app.transport.records.TransportViewModel
import app.cart.CartViewModel
import app.catalog.CatalogViewModel
import app.database.TransportRunner
import app.detail.DetailViewModel
import app.dispatch.ReviewRecord
import app.reviews.TaxiRecordViewModel
import event.Event
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.feature.greeting_cards.list.UiItem
import velrelia.DorlaRenViewModel
import app.filters.FiltersViewModel
import app.format.DateLabels
import app.history.HistoryViewModel
import app.events.list.EventsListViewModel
import app.meeting.MeetingGroup
import zenvonia.GroupsViewModel
import app.messages.MessagesViewModel
import app.news.NewsViewModel
import app.orders.OrdersViewModel
import app.overview.OverviewViewModel
import app.platform.Api34Calls
import platform.PlatformSession
import app.products.ProductsViewModel
import app.profile2.ProfileViewModel
import app.progress.ProgressHolder
import app.gym.DaoAction
import app.records.Record
import app.search.SearchViewModel
import app.session.SessionKind
import app.session.SessionManager
import app.session.SessionState
import app.settings.SettingsViewModel
import app.store.CachedStore
import app.store.FinalState
import app.summary.SummaryViewModel
import io.reactivex.ObservableEmitter
import io.reactivex.plugins.RxJavaPlugins
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector
import ru.zalvevel.slp.helper.HelperState

class ListCollector(
    val caseId: Int,
    val target: Any?,
) : FlowCollector<Any?> {
    /**
     * Used by case 10. Each MeetingGroup gets its position from one TransportRunner run, done per
     * group in list order. The same list, now changed in place, then goes to groups.j. A run
     * result that is not a Number makes the cast throw.
     */
    suspend fun collectList(list: List<*>) {
        val viewModel = target as GroupsViewModel
        for (item in list) {
            val group = item as MeetingGroup
            val dao = viewModel.meetingDao
            group.position = (TransportRunner.run(dao.database, DaoAction(7, group.id), true, false) as Number).toInt()
        }
        viewModel.groups.j(list)
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val interaction = value as Interaction
                val interactions = target as SnapshotStateList<Interaction>
                // target holds the interactions still in progress. A start event is added. Its
                // matching end event removes the start object it carries, so an end whose start
                // was never added changes nothing. Other interaction types are ignored.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
            1 -> {
                val store = target as CachedStore
                // The emitted value is ignored. The store is re-read only while its cache has not
                // reached FinalState, so later emissions do nothing.
                if (store.cache.currentState() !is FinalState) {
                    CachedStore.readAndUpdate(store, true)
                }
            }
            2 -> {
                // A null record becomes an empty list rather than a list holding null. Cases 6,
                // 18, 19 and 23 wrap the same way.
                val record = value as Record?
                (target as DetailViewModel).records.j(if (record != null) listOf(record) else emptyList())
            }
            3 -> {
                (target as CatalogViewModel).items.j(value as List<*>)
            }
            4 -> {
                (target as CartViewModel).items.j(value as List<*>)
            }
            5 -> {
                val viewModel = target as EventsListViewModel
                viewModel.events = value as List<Event>
                // rebuildItems takes no argument, so events must be assigned first.
                viewModel.rebuildItems()
            }
            6 -> {
                val record = value as ReviewRecord?
                (target as TaxiRecordViewModel).reviewsLiveData.value = if (record != null) listOf(record) else emptyList()
            }
            7 -> {
                val emitter = target as ObservableEmitter<Any>
                // Follows the RxJava 2 rule that onNext may not receive null. A null becomes a
                // NullPointerException sent through tryOnError. If the emitter has already
                // terminated or been disposed, the error goes to RxJavaPlugins.onError instead.
                if (value == null) {
                    val error = NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.")
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                } else if (!emitter.isDisposed) {
                    emitter.onNext(value)
                }
            }
            8 -> {
                (target as FiltersViewModel).items.j(value as List<*>)
            }
            9 -> {
                (target as SearchViewModel).items.j(value as List<*>)
            }
            10 -> collectList(value as List<*>)
            11 -> {
                val list = value as List<CreateTransportRecordsCalendarItem>
                val viewModel = target as TransportViewModel
                // The selection is read before dayItems is replaced. If nothing is selected but
                // selectedDate is set, records load for that one date. Otherwise they load for the
                // selection, which is empty when selectedDate is also null.
                val selected = viewModel.getSelectedDates()
                viewModel.dayItems.value = list
                if (viewModel.selectedDate != null && selected.isEmpty()) {
                    viewModel.updateDayRecords(listOf(viewModel.selectedDate!!))
                } else {
                    viewModel.updateDayRecords(selected)
                }
            }
            12 -> {
                (target as SettingsViewModel).state.j(value as HelperState)
            }
            13 -> {
                val viewModel = target as HistoryViewModel
                viewModel.items = value as List<*>
                HistoryViewModel.rebuild(viewModel)
            }
            14 -> {
                (target as MessagesViewModel).items.j(value as List<*>)
            }
            15 -> {
                (target as NewsViewModel).items.j(value as List<*>)
            }
            16 -> {
                val list = value as List<GreetingCard>
                val viewModel = target as DorlaRenViewModel
                val context = viewModel.context
                val selectedDate = viewModel.date
                val rows = viewModel.cardsLiveData
                val items = ArrayList<Any>()
                var result: Any = items
                val first = list.firstOrNull()
                // Cards are kept in their given order, and a header is added each time the
                // delivery date, in the system time zone, differs from the previous card. Headers
                // are skipped when a date is selected. Example: dates D1, D1, D2 with no selected
                // date give Header(D1), Card, Card, Header(D2), Card; with a selected date, only
                // the three cards. Because date starts at the first card's date, the loop adds no
                // second header for it.
                var date: LocalDate? = if (first != null) first.deliveryDate.atZone(ZoneId.systemDefault())?.toLocalDate() else null
                if (date != null) {
                    // 날짜가 바뀔 때마다 머리글을 넣되, 날짜가 선택된 경우에는 넣지 않는다
                    if (selectedDate == null) {
                        items.add(UiItem.Header(DateLabels.format(date, context, true)))
                    }
                    for (entry in list) {
                        val entryDate = entry.deliveryDate.atZone(ZoneId.systemDefault()).toLocalDate()
                        if (date != entryDate) {
                            if (selectedDate == null) {
                                items.add(UiItem.Header(DateLabels.format(entryDate, context, true)))
                            }
                            date = entryDate
                        }
                        items.add(UiItem.Card(entry))
                    }
                } else {
                    // An empty input publishes emptyList instead of the empty ArrayList.
                    result = emptyList<Any>()
                }
                rows.j(result)
            }
            17 -> {
                val viewModel = target as OrdersViewModel
                viewModel.items = value as List<*>
                // items is set first because updateTotals and updateState take no arguments.
                // Totals are updated before state.
                viewModel.updateTotals()
                viewModel.updateState()
            }
            18 -> {
                val record = value as Record?
                (target as SummaryViewModel).records.j(if (record != null) listOf(record) else emptyList())
            }
            19 -> {
                val record = value as Record?
                (target as OverviewViewModel).records.j(if (record != null) listOf(record) else emptyList())
            }
            20 -> {
                val state = value as SessionState
                val manager = target as SessionManager
                // The state is stored on the manager before update runs with that state's id and
                // SessionKind.GENERAL.
                manager.state = state
                SessionManager.update(manager, state.info.id, SessionKind.GENERAL)
            }
            21 -> {
                val session = target as PlatformSession
                // The value is ignored. Below API 34 nothing happens, and on API 34 or later view
                // must be a View or the cast throws.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Calls.notifyView(session.platformApi(), session.view as View)
                }
            }
            // Any Number is accepted and converted to Float.
            22 -> {
                (target as ProgressHolder).state.update((value as Number).toFloat())
            }
            23 -> {
                val record = value as Record?
                (target as ProfileViewModel).records.j(if (record != null) listOf(record) else emptyList())
            }
            24 -> {
                (target as ProductsViewModel).products = value as List<*>
            }
            else -> {
                (target as ProfileViewModel).vaccinesState.value = value as List<*>
            }
        }
    }
}
