/*
 * Holds the add-work screen's state in a MutableStateFlow and exposes it to the UI through
 * stateFlow. Construction seeds a progress state and starts the loading work, and the UI's
 * handlers then rewrite fields with UiState.copy. filterWorkTypes narrows the cached workTypes for
 * a query. scanBarcode closes the scanner and starts the barcode work, and navigateBack raises the
 * flag that the screen turns into navigation.
 */
package app.addworks;

import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;

import app.work2.AddWorkType;
import app.work2.WorkRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.zalvevel.slp.network.LoadState;

import ru.zalvevel.corpapp.core.network.api.addition_works.AdditionWorksApi;

import app.sessions.SessionsCoroutine;

import sync.ConverterRef;

import prefs.UserStorage;

public final class AddWorkRecordViewModel extends BaseErrorHandler {
    public final AdditionWorksApi additionWorksApi;
    public final WorkRepository workDao;
    public final UserStorage userStorage;
    public final ConverterRef dispatcher;
    /**
     * Cached work types used for filtering. It starts empty, so filtering before it is filled
     * returns an empty list.
     */
    public List workTypes;
    public final MutableStateFlow state;
    public final app.flow3.i0_2 stateFlow;

    public AddWorkRecordViewModel(AdditionWorksApi additionWorksApi, WorkRepository workDao, UserStorage userStorage, ConverterRef dispatcher) {
        super();
        Intrinsics.checkNotNullParameter(additionWorksApi, "api");
        Intrinsics.checkNotNullParameter(workDao, "dao");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.additionWorksApi = additionWorksApi;
        this.workDao = workDao;
        this.userStorage = userStorage;
        this.dispatcher = dispatcher;
        this.workTypes = EmptyList.INSTANCE;
        // The initial state is loading, with an empty query and list, nothing selected and all
        // three flags false.
        this.state = StateFlowKt.MutableStateFlow(new UiState(LoadState.PROGRESS, "", EmptyList.INSTANCE, null, null, false, false, false));
        this.stateFlow = new app.flow3.i0_2(this.state);
        wj.a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SessionsCoroutine(this, null, 11), 3);
    }

    public final List filterWorkTypes(String query) {
        List list = this.workTypes;
        // When tj.n_2.e0 accepts the query, list becomes null and the cached list itself is
        // returned unfiltered.
        if (tj.n_2.e0(query)) {
            list = null;
        }
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Keeps the types whose name passes tj.n_2.U against the query with the flag true.
                // No match gives a new empty list, not the cache.
                if (tj.n_2.U(((AddWorkType) obj).name, query, true)) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        return this.workTypes;
    }

    public final void scanBarcode(String barcode) {
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        Object value;
        do {
            // Mask 191 with false clears showCameraScanner before the barcode work starts, so the
            // composed scanner block is dropped.
            value = this.state.getValue();
        } while (!this.state.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, false, false, 191)));
        wj.a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SessionsCoroutine(this, barcode, null, 12), 3);
    }

    public final void navigateBack() {
        Object value;
        do {
            // Mask 127 keeps all fields except navigateBack, which copy sets to true.
            value = this.state.getValue();
        } while (!this.state.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, false, false, 127)));
    }
}
