/*
 * Searches employees through the DAO and publishes the filtered result to forLink. search decides
 * whether a query runs: text of three or more characters goes to updateItems, and shorter text
 * cancels the running job and clears the list. updateItems cancels the earlier job first, so only
 * the latest query writes to items. provideFactory passes includeSelf into the assisted
 * constructor.
 */
package ru.zalvevel.corpapp.feature.employers.select_employee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import timber.log.Timber

class SelectEmployeeViewModel @AssistedInject constructor(
    @Assisted("includeSelf") private val includeSelf: Boolean,
    private val employeeDao: EmployeeDao,
    private val userStorage: UserStorage
) : AppBaseViewModel() {

    private val items = MutableLiveData<List<Employee>>()
    private var searchJob: Job? = null
    val forLink: LiveData<List<Employee>>
        get() = items

    private fun updateItems(text: String) {
        // Falls back to the current user id when getMainUserId returns null.
        val mainUserId = userStorage.getMainUserId() ?: userStorage.getUserId()
        // The own user id is excluded only when another user is selected
        val userId = if (userStorage.hasMainUserId()) userStorage.getUserId() else null
        // Cancelling here stops an older, slower query from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            runCatching {
                val list = withContext(Dispatchers.IO) {
                    // awaitFirst takes only the first emission, so later database changes do not
                    // refresh the list; the query and the filter run on the IO dispatcher.
                    employeeDao.observeByGroupId(text).awaitFirst().filter {
                        // With includeSelf true every match is kept; otherwise both ids are
                        // dropped, e.g. with mainUserId A and userId B, [A, B, C] becomes [C].
                        includeSelf || (it.id != mainUserId && it.id != userId)
                    }
                }
                // This runs after withContext returns to the viewModelScope dispatcher, which is
                // why setting value directly is allowed here.
                items.value = list
            }.onFailure {
                // runCatching also catches the CancellationException thrown by a cancelled search,
                // so that case is only logged.
                Timber.d(it)
            }
        }
    }

    fun search(text: String) {
        // Short text such as "ab" never reaches the database and gives an empty list.
        if (text.length >= 3) {
            updateItems(text)
        } else {
            searchJob?.cancel()
            items.value = emptyList()
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("includeSelf")
            includeSelf: Boolean
        ): SelectEmployeeViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            includeSelf: Boolean
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, and the unchecked cast assumes SelectEmployeeViewModel
                // was requested.
                return assistedFactory.create(includeSelf) as T
            }
        }
    }
}
