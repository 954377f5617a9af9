/*
 * Holds the cars list and a status value for the cars history screen. The constructor checks the
 * static cachedDatabase: while it is null, statusLiveData is registered through
 * LayoutUtilsKt.registerLifecycleHelper. Once it is set, a SuspendingTask with code 6 is launched
 * in the view model's scope instead.
 */
package jalravio;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;

import app.coroutines.SuspendingTask;

import coroutines.BlockingRunner;

import ui.editvisitor.EditVisitorCallback;

import app.model.ApplicationDao;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

public final class CarsHistoryViewModel extends BaseErrorHandler {
    /**
     * Static, so one value is shared by every instance and picks the constructor path for each new
     * view model.
     */
    public static EditVisitorCallback cachedDatabase;
    public final ApplicationDao applicationsDao;
    public final i0_2 carsLiveData = new i0_2();
    public final i0_2 statusLiveData = new i0_2();

    public CarsHistoryViewModel(ApplicationDao applicationDao) {
        NullChecks.checkNotNullParameter(applicationDao, "applicationsDao");
        this.applicationsDao = applicationDao;
        if (cachedDatabase == null) {
            LayoutUtilsKt.registerLifecycleHelper(this.statusLiveData);
        } else {
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendingTask(this, null, 6), 3);
        }
    }
}
