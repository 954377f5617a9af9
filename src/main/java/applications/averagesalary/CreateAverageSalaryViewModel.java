/*
 * View model for creating an average-salary application: it holds the chosen interval as LiveData,
 * the target type and the comment, and sends the request when onDataChanged gets event 1. The
 * listeners and callbacks change this state, and CreateAverageSalaryHandler reads it while
 * building the request. today() is the single source of the current date for both the default
 * interval and the click-time check.
 */
package applications.averagesalary;

import ru.zalvevel.corpapp.feature.applications.create_average_salary.Target;
import androidx.lifecycle.MutableLiveData;


import app.base.ui.BaseErrorHandler;


import support2.NullChecks;

import app.storage.AppClock;


import java.time.LocalDate;
import java.time.ZoneId;

import app.applications3.ApplicationsFetcher;
import app.di.TaskCallable;
import app.ui.callbacks.RxFunctionAdapter;

import io.reactivex.Scheduler;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;

import io.reactivex.Completable;
import io.reactivex.Single;





import prefs.UserStorage;

import app.ui.helpers.UiHelpers;
import timber.log.Timber;

public final class CreateAverageSalaryViewModel extends BaseErrorHandler {
    /**
     * Refetched after a successful creation so that the applications list includes the new entry.
     */
    public final ApplicationsFetcher tokenProvider;
    public final ApplicationsApi applicationsApi;
    public final Scheduler ioScheduler;
    public final MutableLiveData fromDate;
    /**
     * Starts empty and is trimmed only when the request is built.
     */
    public String comment;
    public final AppClock currentDate;

    public final MutableLiveData toDate;

    /**
     * Handed to LayoutUtilsKt.registerLifecycleHelper after a successful creation.
     */
    public final MutableLiveData createdEvent = new MutableLiveData();
    public final Scheduler mainScheduler;
    /**
     * Defaults to CREDIT, which agrees with no radio button being changed yet.
     */
    public Target targetType;

    public final UserStorage userStorage;

    public CreateAverageSalaryViewModel(ApplicationsApi applicationsApi, UserStorage userStorage, ApplicationsFetcher tokenProvider, AppClock currentDate, Scheduler ioScheduler, Scheduler mainScheduler) {
        NullChecks.checkParameterNotNull(applicationsApi, "applicationsApi");
        NullChecks.checkParameterNotNull(userStorage, "userStorage");
        this.applicationsApi = applicationsApi;
        this.userStorage = userStorage;
        this.tokenProvider = tokenProvider;
        this.currentDate = currentDate;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        // First day of the month six months back: if today falls in July, this is 1 January.
        this.fromDate = new MutableLiveData(today().minusMonths(6L).withDayOfMonth(1));
        // Last day of the previous month: with today in July this is 30 June, so the default
        // interval covers six whole months.
        this.toDate = new MutableLiveData(today().withDayOfMonth(1).minusDays(1L));
        this.targetType = Target.CREDIT;
        this.comment = "";
    }

    @Override
    public final void onDataChanged(int event, Object obj) {
        super.onDataChanged(event, obj);
        // Other event codes only get the base class handling.
        if (event == 1) {
            // The chain as written waits in CreateAverageSalaryViewModel.2.java (its operators stand under renamed
            // names that exist nowhere); the same steps in RxJava's own API: the barcode (TaskCallable 9), the
            // create request (handler kind 1), then the applications refetch, on the io scheduler and delivered on
            // the main one, with progress (kind 2), its end, errors shown (kind 3) and success (kind 0).
            Completable creation = Single.fromCallable(new TaskCallable(9, this)).flatMapCompletable(new RxFunctionAdapter(21, new CreateAverageSalaryHandler(this, 1)));
            // andThen starts the refetch only after creation completes, so a failed creation skips
            // it; the error reaches doOnError for display and the subscribe error consumer only
            // logs it.
            io.reactivex.disposables.Disposable subscriber = creation.andThen(this.tokenProvider.fetchAllApplications())
                    .subscribeOn(this.ioScheduler).observeOn(this.mainScheduler)
                    .doOnSubscribe(new RxFunctionAdapter(22, new CreateAverageSalaryHandler(this, 2)))
                    .doFinally(() -> this.loadingState.j(Boolean.FALSE))
                    .doOnError(new RxFunctionAdapter(24, new CreateAverageSalaryHandler(this, 3)))
                    .subscribe(new RxFunctionAdapter(19, new CreateAverageSalaryHandler(this, 0)), error -> Timber.d((Throwable) error));
            // Kept in disposables so the chain can be cleared together with the view model's other
            // subscriptions.
            disposables.add(subscriber);
        }
    }

    public final LocalDate today() {
        // The clock's millis are turned into a calendar day in the Asia/Yekaterinburg zone, so the
        // device's own time zone never shifts the day.
        return UiHelpers.toLocalDateTimeInZone(this.currentDate.currentTimeMillis(), ZoneId.of("Asia/Yekaterinburg")).toLocalDate();
    }
}
