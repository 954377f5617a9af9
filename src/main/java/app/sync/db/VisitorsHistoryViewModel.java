/*
 * Keeps the visitors history state: two i0_2 holders for visitors and events, a mutable uiState,
 * and the ApplicationDao. Construction launches SuspendDispatcher kind 5 in this view model's own
 * viewModelScope, so loading starts without any call from the screen.
 */
package app.sync.db;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.disease.SuspendDispatcher;
import app.model.ApplicationDao;
import app.model.JalraVio;

public final class VisitorsHistoryViewModel extends BaseErrorHandler {
    public final ApplicationDao applicationsDao;
    public final i0_2 events;
    public JalraVio uiState;
    public final i0_2 visitors;

    public VisitorsHistoryViewModel(final ApplicationDao applicationsDao) {
        super();
        this.applicationsDao = applicationsDao;
        this.visitors = new i0_2();
        this.events = new i0_2();
        final SuspendDispatcher loadVisitors = new SuspendDispatcher(this, null, 5);
        wj.a0_2.x(ViewModelKt.getViewModelScope(this), null, null, loadVisitors, 3);
    }

}
