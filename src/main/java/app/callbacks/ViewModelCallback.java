package app.callbacks;

import app.applications2.ApplicationCancelTask;
import app.applications2.ApplicationsViewModel;

import io.reactivex.Completable;

/**
 * A view model's callback under this name, chosen by kind. 10 is the application details screen's cancel (the
 * confirmation dialog's yes, app/applications2/DetailsClickListener): the repository cancels the application (it
 * refreshes the list, checks that the application is in progress, asks the server and removes its files) while the
 * loading state is shown; ApplicationCancelTask 0 clears it whatever the end and 1 reports the cancel, and an error
 * goes to the view model's error handling.
 */
public final class ViewModelCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ViewModelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ApplicationsViewModel viewModel = (ApplicationsViewModel) target;
        Completable cancel = viewModel.sessionStore.fetchApplication(viewModel.appCode)
                .subscribeOn(viewModel.mObserveScheduler)
                .observeOn(viewModel.mSubscribeScheduler)
                .doOnSubscribe(disposable -> viewModel.loadingState.j(true))
                .doFinally(new ApplicationCancelTask(viewModel, 0));
        viewModel.disposables.add(cancel.subscribe(new ApplicationCancelTask(viewModel, 1),
                error -> viewModel.handleError(error, true, true)));
        return kotlin.Unit.INSTANCE;
    }
}
