/*
 * Holds the books screen state. The state starts as PROGRESS with no books in a flow made by
 * m0_2.b, and uiState is built around that same flow. The constructor also launches a
 * ResumableTask in viewModelScope, so that work starts as soon as the view model exists.
 */
package ui.books;

import app.base.ui.BaseErrorHandler;
import app.coroutines2.ResumableTask;
import ru.zalvevel.slp.network.LoadState;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.books.BooksApi;

import wj.a0_2;

import app.flow3.i0_2;
import app.flow3.m0_2;
import app.flow3.v0_2;

public final class BooksViewModel extends BaseErrorHandler {
    public final BooksApi booksApi;
    public final v0_2 stateFlow;
    public final i0_2 uiState;

    public BooksViewModel(BooksApi booksApi) {
        Intrinsics.checkNotNullParameter(booksApi, "booksApi");
        this.booksApi = booksApi;
        LoadState loadState = LoadState.PROGRESS;
        // stateFlow and uiState refer to this one flow object, so anything set through stateFlow
        // is what uiState is built on.
        v0_2 MutableStateFlow = m0_2.b(new BooksState(loadState, null));
        this.stateFlow = MutableStateFlow;
        this.uiState = new i0_2(MutableStateFlow);
        a0_2.x(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new ResumableTask(this, null, 15), 3);
    }
}
