/*
 * Holds the visitors LiveData that the visitors screen reads and, from its constructor, launches a
 * SuspendingTask in its own view model scope.
 */
package visitors;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.coroutines.SuspendingTask;
import app.model.ApplicationDao;

import coroutines.BlockingRunner;

import support2.NullChecks;

public final class VisitorsViewModel extends BaseErrorHandler {
    public final ApplicationDao applicationsDao;
    /**
     * Empty until something sets it; VisitorsClickAction null-checks its value before indexing
     * into it.
     */
    public final MutableLiveData visitors;

    public VisitorsViewModel(ApplicationDao applicationsDao2) {
        NullChecks.checkNotNullParameter(applicationsDao2, "applicationsDao");
        this.applicationsDao = applicationsDao2;
        this.visitors = new MutableLiveData();
        // Started in the constructor, so the task begins as soon as the view model exists and is
        // cancelled with its scope.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendingTask(this, null, 14), 3);
    }
}
