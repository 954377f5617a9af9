/*
 * Backs a list of greeting cards. It watches the cards stored in the local database, turns them
 * into list items, and starts a background sync through the updater. At construction the database
 * subscription starts before the first sync, so rows written by the sync reach the list through
 * the same flow. A date, if given, narrows the query to that local day and drops the date headers.
 * Deleting a card asks for confirmation, then removes it remotely and then locally.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.greeting_cards.DorlaRenUpdater
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData

class DorlaRenListViewModel
@AssistedInject
constructor(
    @Assisted private val date: LocalDate?,
    private val context: Context,
    private val updater: DorlaRenUpdater,
    private val cardDao: GreetingCardDao,
    private val api: DorlaRenApi
    ) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(date: LocalDate?): DorlaRenListViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and builds this view model for the given date,
         * so the unchecked cast only holds when this class is requested.
         */
        fun provideFactory(
            assistedF: AssistedFactory,
            date: LocalDate?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedF.create(date) as T
                }
            }
        }
    }

    private val cardsMutable = MutableLiveData<List<UiItem>>()
    val cards: LiveData<List<UiItem>>
        get() = cardsMutable

    private val refreshingMutable = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean>
        get() = refreshingMutable

    private val emptyEvent = MutableLiveData<EmptyEvent?>()

    init {
        subscribeOnCards()
        updateData()
    }

    // A failed sync is passed to showError. The finally block clears the refreshing flag whether
    // the sync succeeds or fails.
    private fun updateData() = viewModelScope.launch {
        try {
            updater.update()
        } catch (e: Throwable) {
            showError(e)
        } finally {
            refreshingMutable.value = false
        }
    }

    private fun subscribeOnCards() {
        viewModelScope.launch {
            val flow = if (date != null) {
                // Together with the next line, this spans the whole local day in the device time
                // zone, from midnight to the last nanosecond before the next midnight.
                val start = date.atTime(LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant()
                val end = date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
                cardDao.getCardsBetween(start, end)
            } else {
                // With no date, the upper bound is now plus 86400 seconds, so cards due within the
                // next day are included. The bound is fixed once, when the subscription starts.
                cardDao.getCardsBetween(Instant.EPOCH, Instant.now().plusSeconds(24 * 3600))
            }
            // Each emission rebuilds the full item list. Setting value directly relies on
            // viewModelScope running on the main thread.
            flow.collect { cardsMutable.value = it.buildItems() }
        }
    }

    // Groups cards by delivery date; headers are added only when no date filter is set.
    private fun List<GreetingCard>.buildItems(): List<UiItem> {
        val items = mutableListOf<UiItem>()
        // An empty list returns early with no items. Headers follow the query's order: for dates
        // A, A, B the result is Header A, Card, Card, Header B, Card. Unsorted input would repeat
        // headers.
        var prevDate = firstOrNull()?.deliveryDate?.atZone(ZoneId.systemDefault())?.toLocalDate()
            ?: return emptyList()

        items.addDateHeader(prevDate)

        forEach {
            val date = it.deliveryDate.atZone(ZoneId.systemDefault()).toLocalDate()
            if (prevDate != date) {
                prevDate = date
                items.addDateHeader(date)
            }
            items.add(UiItem.Card(it))
        }
        return items
    }

    private fun MutableList<UiItem>.addDateHeader(date: LocalDate) {
        // The qualified this reads the constructor's date filter, not the parameter of the same
        // name.
        if (this@DorlaRenListViewModel.date == null) {
            add(UiItem.Header(date.formatDate(context, true)))
        }
    }

    fun onDelete(card: GreetingCard) {
        mutableClearEvent.value = DialogData(
            title = stringResources.getString(R.string.delete),
            message = stringResources.getString(R.string.confirm_delete_card),
            yesBtn = stringResources.getString(R.string.yes),
            noBtn = stringResources.getString(R.string.no),
            onYesClicked = {
                viewModelScope.launch {
                    mutableLoading.value = true

                    try {
                        // The remote delete runs first. If it throws, the local row stays and the
                        // error is shown.
                        api.deleteGreetingCard(card.id)
                        cardDao.deleteById(card.id)

                        if (date != null && cardDao.count() == 0) emptyEvent.value = EmptyEvent()
                    } catch (e: Throwable) {
                        showError(e)
                    } finally {
                        mutableLoading.value = false
                    }
                }
            }
        )
    }

    fun refresh() {
        // The flag is set before the sync starts, and updateData resets it when the sync finishes.
        refreshingMutable.value = true
        updateData()
    }
}
