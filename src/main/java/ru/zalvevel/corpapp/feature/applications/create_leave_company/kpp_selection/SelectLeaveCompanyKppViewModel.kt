/*
 * Serves the leave-company KPP picker. When created, it takes the list left in KppData and
 * publishes a filtered view of it. Each query change refilters the whole stored list, matching
 * case-insensitively on the name.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import ru.zalvevel.corpapp.core.network.api.applications.KppResp
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.applications.create_leave_company.KppData
import ru.zalvevel.slp.helper.EmptyEvent

@HiltViewModel
internal class SelectLeaveCompanyKppViewModel @Inject constructor(): AppBaseViewModel() {

    private val filteredKpp: MutableLiveData<List<KppResp>> = MutableLiveData()

    private val noDataEvent = MutableLiveData<EmptyEvent>()

    private lateinit var allKpp: List<KppResp>

    /**
     * Starts empty, so the first filter publishes the full list.
     */
    private var query: String = ""

    /** Список КПП берётся из KppData; если его нет, отправляется событие отсутствия данных */
    init {
        KppData.kppList?.let{
            allKpp = it
            filterKpp()
        } ?: run { noDataEvent.setValue(EmptyEvent()) }
    }

    fun getFilteredKpp(): LiveData<List<KppResp>> = filteredKpp

    fun getNoDataEvent(): LiveData<EmptyEvent> = noDataEvent

    fun setQuery(text: String) {
        // An equal query skips refiltering, so no repeat value is emitted.
        if (this.query != text) {
            this.query = text
            filterKpp()
        }
    }

    /**
     * Example: the query "Ab" keeps names containing "ab" in any case, such as "LAB". Locale.ROOT
     * keeps lowercasing the same whatever the device language is.
     */
    private fun filterKpp() {
        filteredKpp.setValue(
            if (query.isEmpty()) allKpp
            else allKpp
                .filter {
                    it.name.lowercase(Locale.ROOT)
                        .contains(
                            query.lowercase(Locale.ROOT)
                        )
                }
        )
    }
}
