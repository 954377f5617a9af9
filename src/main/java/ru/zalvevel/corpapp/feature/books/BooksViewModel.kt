/*
 * Loads the book list when the model is created and again on each reload, and publishes the result
 * as a read-only StateFlow of BooksState. Each load first switches to PROGRESS while keeping any
 * books already shown. It then replaces the books on success, or leaves them in place and sets
 * ERROR on failure.
 */
package ru.zalvevel.corpapp.feature.books

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.network.api.books.BooksApi
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.network.LoadState

@HiltViewModel
class BooksViewModel @Inject constructor(private val booksApi: BooksApi) : AppBaseViewModel() {

    private val mutableState = MutableStateFlow(BooksState())
    val state: StateFlow<BooksState> = mutableState.asStateFlow()

    init {
        loadData()
    }

    /**
     * Each call launches an independent coroutine in viewModelScope.
     */
    private fun loadData() = viewModelScope.launch {
        try {
            mutableState.update {
                it.copy(
                    loadState = LoadState.PROGRESS,
                )
            }
            // A null body becomes an empty list, so books is non-null after every SUCCESS.
            val data = booksApi.getBooks().bodyOrThrow() ?: emptyList()
            mutableState.update {
                it.copy(
                    loadState = LoadState.SUCCESS,
                    books = data
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation, such as when viewModelScope ends, is not turned into an
            // ERROR state.
            throw e
        } catch (e: Throwable) {
            handleApiError(e)
            mutableState.update {
                it.copy(
                    loadState = LoadState.ERROR,
                )
            }
        }
    }

    /**
     * Public entry for retry; it behaves exactly like the initial load.
     */
    fun reload() {
        loadData()
    }
}
