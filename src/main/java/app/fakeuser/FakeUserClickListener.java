/*
 * Handles clicks on two controls of the fake-user selection screen, with the mode chosen at
 * construction. Both modes log the click under the same tag. Mode 0 leaves the screen through the
 * back stack. Any other mode starts an employee download through the view model and keeps the
 * subscription in the view model's disposables.
 */
package app.fakeuser;

import observers.CallbackObserver;
import io.reactivex.Completable;
import android.view.View;

import app.disease.ForwardingCallback;
import app.query.QueryDispatcher;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;





import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.fake_user.FakeUserSelectionFragment;

import support2.NullChecks;

public final class FakeUserClickListener implements View.OnClickListener {
    public final int mode;
    public final FakeUserSelectionFragment fragment;

    public FakeUserClickListener(FakeUserSelectionFragment fakeUserSelectionFragment, int i) {
        this.mode = i;
        this.fragment = fakeUserSelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        FakeUserSelectionFragment fakeUserSelectionFragment = this.fragment;
        switch (i) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "FakeUserSelectionFr");
                // The selection screen's destination id is passed along, so popping depends on
                // that destination being the current one.
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fakeUserSelectionFragment), R.id.fakeUserSelectionFragment);
                break;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "FakeUserSelectionFr");
                FakeUserSelectionViewModel viewModel = fakeUserSelectionFragment.getFakeUserViewModel();
                // The download is subscribed on syncScheduler and observed on the Scheduler stored
                // in eventLogger.
                Completable source = viewModel.employeeRepository.downloadEmployers().subscribeOn(viewModel.syncScheduler).observeOn(viewModel.eventLogger);
                // FakeUserViewModelCallback mode 0 turns loading on when a Disposable arrives,
                // FakeUserViewModelRunnable mode 0 turns it off, and doOnError routes failures to
                // callback mode 2, which calls handleError.
                Completable completable = new gi.a_2(1, new gi.m_2(source, new ForwardingCallback(15, new FakeUserViewModelCallback(viewModel, 0)), di.c_2.c, di.c_2.b), new FakeUserViewModelRunnable(viewModel, 0)).doOnError(new ForwardingCallback(16, new FakeUserViewModelCallback(viewModel, 2)));
                // On completion, runnable mode 1 sets isEmptyState to false.
                CallbackObserver disposable = new CallbackObserver(0, new ForwardingCallback(17, new QueryDispatcher(24)), new FakeUserViewModelRunnable(viewModel, 1));
                completable.subscribe(disposable);
                // The observer is added to the view model's disposables so the view model holds
                // every download subscription it starts.
                viewModel.disposables.add(disposable);
                break;
        }
    }
}
