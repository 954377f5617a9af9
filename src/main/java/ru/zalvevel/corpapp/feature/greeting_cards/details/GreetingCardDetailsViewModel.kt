/*
 * Loads greeting cards for one calendar day, or for everything up to a day ahead when no date is
 * passed, and exposes them as LiveData. The date is supplied at creation through the assisted
 * factory, which provideFactory wraps for ViewModelProvider. The init block collects the DAO
 * stream in viewModelScope, so each emitted list replaces the current one until the model is
 * cleared.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details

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
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel

class GreetingCardDetailsViewModel @AssistedInject constructor(
    @Assisted private val date: LocalDate?,
    private val greetingCardDao: GreetingCardDao
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    fun interface AssistedFactory {
        fun create(
            date: LocalDate?
        ): GreetingCardDetailsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            date: LocalDate?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds a GreetingCardDetailsViewModel, cast to the
            // requested type.
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ): T = assistedFactory.create(date) as T
        }
    }

    private val cards = MutableLiveData<List<GreetingCard>>()

    init {
        viewModelScope.launch {
            (if (date != null) {
                // The range covers the whole day in the device's default time zone, from midnight
                // to LocalTime.MAX, one nanosecond before the next midnight.
                greetingCardDao.getCardsBetween(
                    start = date.atTime(LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant(),
                    end = date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant()
                )
            } else {
                // No date given: load all cards up to one day ahead
                greetingCardDao.getCardsBetween(
                    start = Instant.EPOCH,
                    end = Instant.now().plusSeconds(3600 * 24)
                )
            }).collect {
                // Setting value needs the main thread, which viewModelScope's default dispatcher
                // provides; each emission replaces the whole list rather than merging into it.
                cards.value = it
            }
        }
    }

    fun getCards(): LiveData<List<GreetingCard>> = cards
}
