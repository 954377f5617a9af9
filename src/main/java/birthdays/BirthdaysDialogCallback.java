package birthdays;

import app.draberel.LayoutUtilsKt;

import fi.c_2;

/**
 * The answers to the birthdays screen's "employees not loaded" dialog (BirthdaysViewModel builds it):
 * 0 downloads the employees and the user's birthday settings, then reloads birthdays and settings
 * (BirthdaysRunnable 3) with the loading state shown; 1 only posts the screen's refresh event.
 */
public final class BirthdaysDialogCallback implements kotlin.jvm.functions.Function0 {
    public final BirthdaysViewModel viewModel;
    public final int kind;

    public BirthdaysDialogCallback(BirthdaysViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BirthdaysViewModel viewModel = this.viewModel;
        if (this.kind != 0) {
            LayoutUtilsKt.extractRetainedFields(viewModel.updatesLiveData);
            return kotlin.Unit.INSTANCE;
        }
        c_2 observer = new c_2(0, new DelegatingCallback(new BirthdaysViewModelCallback(viewModel, 2), 4), new BirthdaysRunnable(viewModel, 3));
        viewModel.birthdaysLoader.downloadEmployers().andThen(viewModel.remoteSource.fetchUserProfile())
                .subscribeOn(viewModel.ioScheduler).observeOn(viewModel.mainScheduler)
                .doOnSubscribe(disposable -> viewModel.loadingState.j(Boolean.TRUE))
                .doFinally(new BirthdaysRunnable(viewModel, 0))
                .subscribe(observer);
        viewModel.disposables.add(observer);
        return kotlin.Unit.INSTANCE;
    }
}
