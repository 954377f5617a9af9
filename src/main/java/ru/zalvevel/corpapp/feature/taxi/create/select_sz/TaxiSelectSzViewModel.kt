/*
 * Fetches the list of taxi szs from the API once, when the view model is created, and exposes a
 * load state plus a copy of that list filtered by name. The fetched list and the current query are
 * kept as private state. Loading new data and changing the query both re-run the filter, so
 * filteredSzs tracks the latest pair of the two.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_sz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.network.LoadState

@HiltViewModel
class TaxiSelectSzViewModel @Inject constructor(
    private val taxiApi: TaxiApi
) : AppBaseViewModel() {

    private val _loadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState>
        get() = _loadState

    private val _filteredSzs = MutableLiveData<List<TaxiSzsResp>>()
    val filteredSzs: LiveData<List<TaxiSzsResp>>
        get() = _filteredSzs

    private var szs: List<TaxiSzsResp> = listOf()
    private var query: String = ""

    init {
        loadSzs()
    }

    private fun filterSzs() {
        // An empty query passes the whole list through. Otherwise both the name and the query are
        // lowercased, so "Air" matches "airport".
        _filteredSzs.value = if (query.isNotEmpty()) {
            szs.filter { it.name.lowercase().contains(query.lowercase()) }
        } else {
            szs
        }
    }

    private fun loadSzs() {
        viewModelScope.launch {
            _loadState.value = LoadState.PROGRESS
            try {
                val response = taxiApi.getTaxiSzs()
                if (response.isSuccessful) {
                    // A successful response with no body gives an empty list instead of an error.
                    szs = response.body()?.items ?: listOf()
                    filterSzs()
                    _loadState.value = LoadState.SUCCESS

                } else {
                    // A non-2xx response is thrown so that it goes through the same catch path as
                    // network failures.
                    throw HttpException(response)
                }

            } catch (e: Throwable) {
                postUnknownError(e)
                _loadState.value = LoadState.ERROR
            }
        }
    }

    fun setQuery(text: String) {
        // An identical query is skipped, so the same filtered list is not computed and emitted
        // again.
        if (query != text) {
            query = text
            filterSzs()
        }
    }
}
