/*
 * Routes several asynchronous results into ApplicationsViewModel, and the mode given at
 * construction decides how invoke reads its argument. Applications can start loading coroutines,
 * lists go to two of the view model's holders, a subscription start raises loadingState, and an
 * error triggers reloads. The error branch builds a new instance in mode 4 and passes it to
 * loadApplicationDetails, so mode 4 handles the details that arrive after a failure.
 */
package app.applications2;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.coroutines.SuspendingTask;
import app.model.Application2;
import zenvonia.LoadingCoroutine;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDetailsCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Modes 0 and 4 expect an Application2, 1 and any unlisted mode expect a List, 2 expects a
     * Disposable and 3 a Throwable. A mismatch throws ClassCastException.
     */
    public final int mode;
    public final ApplicationsViewModel viewModel;

    public ApplicationDetailsCallback(ApplicationsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                {
                    Application2 application = (Application2) value;
                    Intrinsics.checkNotNullParameter(application, "application");
                    // Only applications flagged isForTime start work; the others just return Unit.
                    if (application.isForTime) {
                        ApplicationsViewModel viewModel = this.viewModel;
                        wj.a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadingCoroutine(viewModel, true, null, 1), 3);
                        // The second task runs only while isDetailsFresh is false, so fresh
                        // details are not fetched again.
                        if (!viewModel.isDetailsFresh()) {
                            wj.a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendingTask(viewModel, null, 23), 3);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // The agreements list (the details screen's agreements adapter observes it).
                    List list = (List) value;
                    this.viewModel.attachmentsLiveData.j(list);
                    break;
                }
            case 2:
                {
                    io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                    this.viewModel.loadingState.j(Boolean.TRUE);
                    break;
                }
            case 3:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNull(error);
                    ApplicationsViewModel viewModel = this.viewModel;
                    // After the error is reported, the three loads run in this order. The details
                    // load gets a mode-4 callback, which starts the coroutine with false instead
                    // of true and skips the freshness check.
                    viewModel.handleError(error, false, true);
                    viewModel.loadApplications();
                    viewModel.loadApplicationsList();
                    viewModel.loadApplicationDetails(new ApplicationDetailsCallback(viewModel, 4));
                    break;
                }
            case 4:
                {
                    Application2 application = (Application2) value;
                    Intrinsics.checkNotNullParameter(application, "application");
                    if (application.isForTime) {
                        ApplicationsViewModel viewModel = this.viewModel;
                        wj.a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadingCoroutine(viewModel, false, null, 1), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // The results list (the details screen's results adapter observes it).
                    List list = (List) value;
                    this.viewModel.applicationsLiveData.j(list);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
