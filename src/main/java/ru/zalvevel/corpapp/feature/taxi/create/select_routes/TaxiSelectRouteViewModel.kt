/*
 * Backs a taxi route picker that fills either one address (mode ONE) or a from/to pair (mode TWO).
 * Saved addresses serve as suggestions, and a debounced remote search takes over once the typed
 * query is long enough. On creation it loads the history and prefills fields from the parent
 * CreateTaxiRecordViewModel's route items. The UI marks the edited field with selectAddressField,
 * sends text through onEnterAddress and picks with onSuggestionClicked. confirmSelection then
 * writes the picks back to the parent and to history. The private address fields hold the real
 * selection; the text LiveData only mirrors them.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_routes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiAddress
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.profile.toTaxiAddress
import ru.zalvevel.corpapp.feature.profile.change_address.AddressesFinder
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent

/**
 * parentViewModel, mode and routeIndex arrive per screen through the assisted factory. routeIndex
 * is read only in mode ONE, where null means a new point is added rather than an existing one
 * replaced.
 */
@Suppress("MagicNumber")
class TaxiSelectRouteViewModel @AssistedInject constructor(
    @Assisted private val parentViewModel: CreateTaxiRecordViewModel,
    @Assisted private val mode: TaxiSelectRouteMode,
    @Assisted private val routeIndex: Int?,
    private val addressesFinder: AddressesFinder,
    private val taxiDao: TaxiDao
) : AppBaseViewModel() {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            parentViewModel: CreateTaxiRecordViewModel,
            mode: TaxiSelectRouteMode,
            routeIndex: Int?
        ): TaxiSelectRouteViewModel
    }

    companion object {
        /**
         * The requested modelClass is ignored and the cast is unchecked, so this factory must only
         * be used to obtain TaxiSelectRouteViewModel.
         */
        fun provideFactory(
            assistedF: AssistedFactory,
            parentVM: CreateTaxiRecordViewModel,
            mode: TaxiSelectRouteMode,
            routeIndex: Int?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedF.create(parentVM, mode, routeIndex) as T
                }
            }
        }
    }

    /**
     * null means the field has no picked address even while text is shown; canContinue and
     * confirmSelection read only these two fields.
     */
    private var fromAddress: TaxiAddress? = null
    private var toAddress: TaxiAddress? = null
    /**
     * Cancelled whenever a newer query arrives, so results of an older query cannot overwrite
     * newer suggestions.
     */
    private var searchJob: Job? = null
    /**
     * Shown as suggestions whenever no remote search result applies; init loads it newest first,
     * and later saves append to its end.
     */
    private var addressHistory = mutableListOf<TaxiAddress>()

    private val fromAddressText = MutableLiveData<String?>()
    val fromAddressTextData: LiveData<String?> get() = fromAddressText

    private val toAddressText = MutableLiveData<String?>()
    val toAddressTextData: LiveData<String?> get() = toAddressText

    /**
     * 0 means the from field is being edited and 1 the to field; null means no field has been
     * selected yet.
     */
    private val selectedIndex = MutableLiveData<Int?>()
    val selectedIndexData: LiveData<Int?> get() = selectedIndex

    private val suggestions = MutableLiveData<List<TaxiAddress>>()
    val suggestionsData: LiveData<List<TaxiAddress>> get() = suggestions

    private val canContinue = MutableLiveData(false)
    val canContinueData: LiveData<Boolean> get() = canContinue

    private val completionEvent = MutableLiveData<EmptyEvent>()
    val completionEvents: LiveData<EmptyEvent> get() = completionEvent

    init {
        viewModelScope.launch {
            // Newest history entries first
            addressHistory = taxiDao.getAllDrafts().reversed().toMutableList()
            suggestions.value = addressHistory
            when (mode) {
                TaxiSelectRouteMode.ONE -> {
                    routeIndex?.let {
                        // Requires the parent's routeItemsData to be set already. An out-of-range
                        // index or an item with an empty address leaves the field unselected.
                        fromAddress = parentViewModel.routeItemsData.value!!.getOrNull(it)?.let { data ->
                            if (data.address.isNotEmpty()) {
                                data.taxiAddress
                            } else {
                                null
                            }
                        }
                        fromAddressText.value = fromAddress?.address
                    }
                }

                // In mode TWO the parent's items 0 and 1 are taken as the from and to points.
                TaxiSelectRouteMode.TWO -> {
                    fromAddress = parentViewModel.routeItemsData.value!!.getOrNull(0)?.let { data ->
                        if (data.address.isNotEmpty()) data.taxiAddress else null
                    }
                    fromAddressText.value = fromAddress?.address

                    toAddress = parentViewModel.routeItemsData.value!!.getOrNull(1)?.let { data ->
                        if (data.address.isNotEmpty()) data.taxiAddress else null
                    }
                    toAddressText.value = toAddress?.address
                }
            }
            // Runs after the prefill so the continue flag reflects any prefilled addresses.
            updateCanContinue()
        }
    }

    private fun saveAddressAsHistory(address: TaxiAddress) {
        viewModelScope.launch {
            // Keeps the comment of a history entry whose text matches the trimmed address;
            // otherwise the comment is reset to empty. The list is appended only after
            // insertAddress returns.
            val existingAddress = addressHistory.find { it.address == address.address.trim() }
            address.comment = existingAddress?.comment ?: ""
            taxiDao.insertAddress(address)
            addressHistory.add(address)
        }
    }

    private fun updateCanContinue() {
        // Example: in mode TWO with only the from address picked, the flag stays false.
        canContinue.value = when (mode) {
            TaxiSelectRouteMode.ONE -> fromAddress != null
            TaxiSelectRouteMode.TWO -> fromAddress != null && toAddress != null
        }
    }

    fun clearAddress(addressIndex: Int) {
        // Any other index only resets the suggestions and recomputes the flag.
        when (addressIndex) {
            0 -> {
                fromAddressText.value = null
                fromAddress = null
            }

            1 -> {
                toAddressText.value = null
                toAddress = null
            }
        }
        suggestions.value = addressHistory
        updateCanContinue()
    }

    fun confirmSelection() {
        // Precondition: canContinue must be true, since the !! on a missing address throws.
        when (mode) {
            TaxiSelectRouteMode.ONE -> {
                val nonNullFromAddress = fromAddress!!
                saveAddressAsHistory(nonNullFromAddress)

                // A non-null routeIndex replaces that item in the parent; otherwise a new item is
                // added with index 0.
                if (routeIndex != null) {
                    val routeItem = TaxiRouteItem(nonNullFromAddress, routeIndex)
                    parentViewModel.updateRouteItem(routeItem)
                    completionEvent.value = EmptyEvent()
                } else {
                    val routeItem = TaxiRouteItem(nonNullFromAddress, 0)
                    parentViewModel.addRouteItem(routeItem)
                    completionEvent.value = EmptyEvent()
                }
            }

            TaxiSelectRouteMode.TWO -> {
                val nonNullFromAddress = fromAddress!!
                // History saves run in their own coroutines and do not delay the parent update or
                // the completion event.
                saveAddressAsHistory(nonNullFromAddress)
                val nonNullToAddress = toAddress!!
                saveAddressAsHistory(nonNullToAddress)

                val fromRouteItem = TaxiRouteItem(nonNullFromAddress, 0)
                val toRouteItem = TaxiRouteItem(nonNullToAddress, 1)
                parentViewModel.updateRouteItem(fromRouteItem)
                parentViewModel.updateRouteItem(toRouteItem)

                completionEvent.value = EmptyEvent()
            }
        }
    }

    fun onEnterAddress(query: String) {
        if (selectedIndex.value == null) return

        // Text equal to the current pick, ignoring surrounding spaces, keeps the pick. This covers
        // the trailing space that onSuggestionClicked appends to the shown text.
        if (selectedIndex.value == 0 && fromAddress != null && query.trim() == fromAddress?.address?.trim()) {
            return
        }
        if (selectedIndex.value == 1 && toAddress != null && query.trim() == toAddress?.address?.trim()) {
            return
        }

        // Any other edit drops the pick for that field, so continuing needs a new suggestion
        // click.
        when (selectedIndex.value) {
            0 -> {
                fromAddress = null
            }

            1 -> {
                toAddress = null
            }
        }
        updateCanContinue()

        // Example: "Lenina" (6 chars) starts a search, while "Lenin" (5 chars) cancels any pending
        // search and shows history again.
        if (query.trim().length < 6) {
            searchJob?.cancel()
            suggestions.value = addressHistory
            return
        }

        searchJob?.cancel()
        // Debounce: each new keystroke cancels the previous job, so a search runs only after 500
        // ms without further input.
        searchJob = viewModelScope.launch {
            delay(500)
            val kladrId = when (selectedIndex.value) {
                0 -> fromAddress?.kladrId
                1 -> toAddress?.kladrId
                else -> null
            }

            // Uses the fixed fallback id when the edited field has no kladrId, and asks for at
            // most 50 results.
            val searchKladrId = kladrId ?: "6600000000000"
            try {
                val results = withContext(Dispatchers.IO) {
                    addressesFinder.findAddresses(query, searchKladrId, 50)
                        .await()
                }
                val newSuggestions = results!!.map { it.toTaxiAddress() }
                suggestions.value = newSuggestions
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                postUnknownError(e)
            }
        }
    }

    fun selectAddressField(index: Int) {
        // Selecting the current field again does nothing. Switching fields shows history only if
        // the new field is empty; otherwise the current suggestions stay.
        if (selectedIndex.value == null || selectedIndex.value != index) {
            selectedIndex.value = index
            if ((index == 0 && fromAddress == null) || (index == 1 && toAddress == null)) {
                suggestions.value = addressHistory
            }
        }
    }

    fun onSuggestionClicked(position: Int) {
        // With no field chosen, the first empty field is targeted. If none is empty, selectedIndex
        // stays null and neither address changes.
        if (selectedIndex.value == null) {
            when {
                mode == TaxiSelectRouteMode.ONE && fromAddress == null -> selectedIndex.value = 0
                mode == TaxiSelectRouteMode.TWO && fromAddress == null -> selectedIndex.value = 0
                mode == TaxiSelectRouteMode.TWO && toAddress == null -> selectedIndex.value = 1
            }
        }
        // position must index the list currently shown; the !! fails if suggestions were never
        // set.
        val selectedAddress = suggestions.value!![position]

        // Picking the same address for both ends is refused, compared with ==. A message is posted
        // through the retry event instead.
        if (mode == TaxiSelectRouteMode.TWO) {
            if ((selectedIndex.value == 0 && toAddress == selectedAddress) ||
                (selectedIndex.value == 1 && fromAddress == selectedAddress)
            ) {
                mutableRetryEvent.value = ContentEvent(stringResources.getString(R.string.address_duplicate_message))
                return
            }
        }

        if (selectedIndex.value == 0) {
            fromAddress = selectedAddress
            fromAddressText.value = "${selectedAddress.address} "
        } else if (selectedIndex.value == 1) {
            toAddress = selectedAddress
            toAddressText.value = "${selectedAddress.address} "
        }

        // Recomputed here because a pick can complete the route.
        updateCanContinue()
    }
}
