/*
 * Drives the birthday selection screen for an optional group id supplied through assisted
 * injection. It loads items on creation and again on qualifying search changes, running the query
 * on the io scheduler and posting results to the items LiveData on the ui scheduler. Only the
 * latest load stays subscribed. addBirthdayAt sends the chosen employee or group to
 * BirthdaysAdder, toggles the loading flag around the call, and reloads the list on success.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Named
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAdder
import timber.log.Timber

class BirthdaysSelectionViewModel @AssistedInject constructor(
    @Assisted
    private val groupId: String?,
    private val itemsSource: BirthdaysSelectionItemsSource,
    private val birthdaysAdder: BirthdaysAdder,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            groupId: String?,
        ): BirthdaysSelectionViewModel
    }

    /**
     * Each new load disposes this first, so a slow earlier query cannot overwrite newer results.
     */
    private var loadDisposable: Disposable? = null

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            groupId: String?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so this factory is only valid for requesting this
                // ViewModel; the cast is unchecked.
                return assistedFactory.create(groupId) as T
            }
        }
    }

    private val items = MutableLiveData<List<BirthdaysSelectionItem>>()
    private val searchText = MutableLiveData<String>()
    fun getItems(): LiveData<List<BirthdaysSelectionItem>> = items
    fun getSearchText(): LiveData<String> = searchText

    init {
        loadItems()
    }

    private fun loadItems() {
        loadDisposable?.dispose()
        // Before any typing searchText.value is null, which becomes an empty string and takes the
        // blank-search branch.
        loadDisposable = itemsSource.searchItems(groupId, searchText.value.orEmpty())
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { items.value = it },
                { Timber.d(it) }
            )
    }

    fun onSearchTextChanged(newText: String) {
        // Repeating the same text does nothing. Typing "a" stores it without loading, while "ab"
        // reaches length 2 and loads.
        if (searchText.value == newText) return
        searchText.value = newText
        // One character is stored but starts no query, so the list keeps its previous content.
        // Cleared text reloads the whole list.
        if (newText.length >= 2 || newText.isEmpty()) {
            loadItems()
        }
    }

    override fun onCleared() {
        super.onCleared()
        loadDisposable?.dispose()
    }

    fun addBirthdayAt(position: Int) {
        // position must index the current list; this throws if no list has loaded yet.
        val item = items.value!![position]
        // An item with an employee is always added as a birthday; only otherwise is its group
        // required to be non-null.
        val completable = item.employee?.let {
            birthdaysAdder.addBirthday(it)
        } ?: birthdaysAdder.addGroup(item.group!!)

        completable.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { mutableLoading.value = false }
            .subscribe(
                {
                    // Reloading with the current search text refreshes each item's selection flag.
                    loadItems()
                },
                {
                    Timber.d(it)
                }
            ).addTo()
    }
}
