/*
 * Backs the change-address screen. Typed queries go through querySubject into a debounced search,
 * and its results fill suggestions. Picking one sets selectedAddress, and saving validates that
 * selection before handing it to AddressSaver. The profile is loaded once at construction and is
 * used only to tell whether the selection differs from the stored address. Two dialog codes route
 * the dialog callbacks back here. CONFIRM_SAVE_CODE saves anyway from the cancel path, and
 * SUCCESS_SAVE_CODE closes the screen through events.
 */
package ru.zalvevel.corpapp.feature.profile.change_address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ChangeAddressViewModel @Inject constructor(
    private val addressesFinder: AddressesFinder,
    private val profileDao: ProfileDao,
    private val addressSaver: AddressSaver,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * Holds the last query sent to search; it is reset to "" on short input, so retyping the same
     * text searches again.
     */
    private var lastQuery = ""

    private val querySubject: PublishSubject<String> = PublishSubject.create()

    private val _selectedAddress: MutableLiveData<AddressesResp.Item?> = MutableLiveData()
    private val _suggestions: MutableLiveData<List<AddressesResp.Item>> = MutableLiveData()
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    private val _noResults: MutableLiveData<Boolean> = MutableLiveData()
    private val _events: MutableLiveData<EmptyEvent> = MutableLiveData()

    val events: LiveData<EmptyEvent> get() = _events
    val noResults: LiveData<Boolean> get() = _noResults
    val suggestionsLoading: LiveData<Boolean> get() = _loading
    val selectedAddress: LiveData<AddressesResp.Item?> get() = _selectedAddress
    val suggestions: LiveData<List<AddressesResp.Item>> get() = _suggestions

    /**
     * Filled asynchronously by loadProfile; addressChanged checks isInitialized before reading it.
     */
    private lateinit var profile: Profile

    init {
        loadProfile()
        subscribeToQueries()
    }

    private fun loadProfile() {
        // Any error, including having no profile to convert, is only logged and leaves profile
        // uninitialized.
        profileDao.findProfile()
            .toSingle()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    profile = it
                }, {
                    Timber.d(it)
                }
            )
            .addTo()
    }

    /**
     * Skips text equal to the last sent query or to the selected item's text. Input under 3
     * characters clears suggestions. For example, "ab" empties the list and "abc" is pushed to the
     * search.
     */
    fun onQueryChanged(newQuery: String) {
        _noResults.value = false
        if (newQuery == lastQuery || newQuery == _selectedAddress.value?.text) return

        if (newQuery.length < 3) {
            _suggestions.value = emptyList()
            lastQuery = ""
        } else {
            lastQuery = newQuery
            querySubject.onNext(newQuery)
        }
    }

    /**
     * The index is the adapter position reported by SuggestionViewHolder.
     */
    fun selectSuggestion(index: Int) {
        _selectedAddress.value = _suggestions.value!![index]
    }

    fun onSaveClicked() {
        if (validateAddress()) {
            saveAddress()
        }
    }

    fun dismiss() {
        _events.value = EmptyEvent()
    }

    /**
     * Closing the success dialog fires events so the screen can be dismissed.
     */
    override fun clearResult(code: Int, data: Any?) {
        super.clearResult(code, data)
        if (code == SUCCESS_SAVE_CODE) {
            _events.value = EmptyEvent()
        }
    }

    /**
     * The cancel callback of the missing-fias confirmation saves the address as it is.
     */
    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        if (code == CONFIRM_SAVE_CODE) {
            saveAddress()
        }
    }

    /**
     * The first failing rule wins, its message is shown and false is returned. For example, a
     * region with both city and district null gives profile_display_address_need_city. Entrance is
     * required here, though AddressSaver does not send it.
     */
    private fun validateAddress(): Boolean {
        val selected = _selectedAddress.value
        return when {
            selected == null ->
                R.string.profile_address_should_not_be_empty
            selected.params.region == null ->
                R.string.profile_region_should_not_be_empty
            selected.params.city == null && selected.params.district == null ->
                R.string.profile_display_address_need_city
            selected.params.street == null && selected.params.house == null ->
                R.string.profile_address_parts_error
            selected.params.house == null && selected.params.building == null ->
                R.string.profile_address_parts_error_house
            selected.params.entrance == null ->
                R.string.profile_address_parts_entrance
            !addressChanged() ->
                R.string.profile_address_nochanges

            else -> null
        }?.also {
            mutableResultEvent.value = DialogData(
                message = stringResources[it]
            )
            return false
        }

        // A selection without fiasId asks for confirmation instead of saving, so the save then
        // happens only through clearCancel.
        if (selected!!.params.fiasId == null) {
            mutableClearEvent.value = DialogData(
                message = stringResources[R.string.profile_suggest_middle],
                title = stringResources[R.string.profile_suggest_short],
                code = CONFIRM_SAVE_CODE,
                yesBtn = stringResources[R.string.profile_suggest_edit],
                noBtn = stringResources[R.string.profile_suggest_save]
            )
            return false
        }

        return true
    }

    private fun addressChanged(): Boolean {
        // An unknown stored profile counts as changed, so saving is not blocked.
        if (!::profile.isInitialized) return true
        val address = profile.addressParts
        val selected = _selectedAddress.value?.params

        // Values are compared trimmed. A missing stored key yields null, which never equals the
        // non-null right side, so it counts as changed. For example, " Moscow " and "Moscow" are
        // treated as equal.
        if (address["Поле1"]?.trim() != selected?.region?.trim().orEmpty()) return true
        if (address["Поле2"]?.trim() != selected?.city?.trim().orEmpty()) return true
        if (address["Поле3"]?.trim() != selected?.district?.trim().orEmpty()) return true
        if (address["Поле4"]?.trim() != selected?.street?.trim().orEmpty()) return true
        if (address["Поле5"]?.trim() != selected?.house?.trim().orEmpty()) return true
        if (address["Поле6"]?.trim() != selected?.building?.trim().orEmpty()) return true
        if (address["Поле7"]?.trim() != selected?.flat?.trim().orEmpty()) return true
        if (address["Поле8"]?.trim() != selected?.postalCode?.trim().orEmpty()) return true
        return address["Поле9"]?.trim() != selected?.comment?.trim().orEmpty()
    }

    /**
     * Loading is shown for the whole request. Errors go to handleError first, and the subscribe
     * error branch only logs them.
     */
    private fun saveAddress() {
        addressSaver.saveAddress(_selectedAddress.value!!)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                mutableLoading.value = true
            }
            .doFinally {
                mutableLoading.value = false
            }
            .doOnError { this.handleError(it, false) }
            // error is shown in doOnError
            .subscribe(
                {
                    showSaveSuccess()
                }, {
                    Timber.d(it)
                }
            )
            .addTo()
    }

    /**
     * SUCCESS_SAVE_CODE lets clearResult close the screen once this dialog is dismissed.
     */
    private fun showSaveSuccess() {
        mutableResultEvent.value = DialogData(
            message = stringResources[R.string.init_success_short],
            code = SUCCESS_SAVE_CODE
        )
    }

    private fun subscribeToQueries() {
        // A search starts only after 1000 ms without a new query. switchMapSingle drops the result
        // of an older search when a newer query arrives.
        querySubject.debounce(
            1000L,
            TimeUnit.MILLISECONDS
        ).switchMapSingle { query ->
            searchSuggestions(query)
        }.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    // Loading is cleared here, on the UI scheduler, once a result arrives.
                    _loading.value = false
                    _suggestions.value = it
                }, {
                    Timber.d(it)
                }
            )
            .addTo()
    }

    /**
     * Uses postValue because this runs inside the stream before observeOn(uiScheduler). The
     * selected item's kladrId, if any, narrows the search.
     */
    private fun searchSuggestions(query: String): Single<List<AddressesResp.Item>> {
        _noResults.postValue(false)
        _loading.postValue(true)
        return addressesFinder.findAddresses(
            query,
            _selectedAddress.value?.params?.kladrId
        ).onErrorReturn {
            // An error becomes an empty list with noResults set, so the query stream keeps
            // running.
            _noResults.postValue(true)
            emptyList()
        }
    }

    companion object {
        private const val CONFIRM_SAVE_CODE = 1
        private const val SUCCESS_SAVE_CODE = 2
    }
}
