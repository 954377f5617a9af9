package applications.averagesalary;

import ru.zalvevel.corpapp.feature.applications.create_average_salary.Target;
import androidx.lifecycle.MutableLiveData;

import app.transport3.CallbackAdapter;

import app.base.ui.BaseErrorHandler;

import callables.CallableAdapter;

import support2.NullChecks;

import app.storage.AppClock;

import handlers.ErrorSink;

import java.time.LocalDate;
import java.time.ZoneId;

import app.applications3.ApplicationsFetcher;

import io.reactivex.Scheduler;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;

import io.reactivex.Completable;
import io.reactivex.Single;

import rxflow.CallableSource;

import rxobservers.SingleSubscriber;

import rxops.CompletionChain;
import rxops.SingleFinally;

import rxsingle.CompletionToSingle;
import rxsingle.ObservedSingle;
import rxsingle.SingleHook;

import prefs.UserStorage;

import app.ui.helpers.UiHelpers;

/**
 * Form state for the average salary application. The dates live in LiveData seeded in the
 * constructor, while the target and comment are plain fields written by listeners.
 */
public final class CreateAverageSalaryViewModel extends BaseErrorHandler {
    public final ApplicationsFetcher tokenProvider;
    public final ApplicationsApi applicationsApi;
    public final Scheduler ioScheduler;
    public final MutableLiveData fromDate;
    public String comment;
    public final AppClock currentDate;

    public final MutableLiveData toDate;

    public final MutableLiveData createdEvent = new MutableLiveData();
    public final Scheduler mainScheduler;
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
        // The defaults cover the six whole months before the current one. With today in July, the
        // start is 1 January and the end is 30 June.
        this.fromDate = new MutableLiveData(today().minusMonths(6L).withDayOfMonth(1));
        this.toDate = new MutableLiveData(today().withDayOfMonth(1).minusDays(1L));
        this.targetType = Target.CREDIT;
        this.comment = "";
    }

    @Override
    public final void onDataChanged(int event, Object obj) {
        super.onDataChanged(event, obj);
        // Only event 1 starts a request. Each such event subscribes again, so two events send two
        // applications.
        if (event == 1) {
            // create the application, then refresh, showing progress and errors on the way
            CallableSource source = new CallableSource(4, new CallableAdapter(9, this));
            CreateAverageSalaryHandler createHandler = new CreateAverageSalaryHandler(this, 1);
            CallbackAdapter createAdapter = new CallbackAdapter(21, createHandler);
            Completable creation = new CompletionChain(6, source, createAdapter);
            // The application list is fetched only after the creation completes. 0 is the value
            // passed along with that fetch.
            Single refresh = this.tokenProvider.fetch();
            Integer defaultValue = 0;
            // The work runs on the io scheduler, and results are delivered on the main scheduler,
            // where the handlers write LiveData.
            ObservedSingle observed = creation.then(new CompletionToSingle(refresh, null, defaultValue)).runOn(this.ioScheduler).deliverOn(this.mainScheduler);
            CreateAverageSalaryHandler subscribeHandler = new CreateAverageSalaryHandler(this, 2);
            CallbackAdapter subscribeAdapter = new CallbackAdapter(22, subscribeHandler);
            SingleHook withSubscribeHook = new SingleHook(observed, subscribeAdapter, 1);
            CallbackAdapter finallyAdapter = new CallbackAdapter(23, this);
            SingleFinally withFinally = new SingleFinally(4, withSubscribeHook, finallyAdapter);
            CreateAverageSalaryHandler errorHandler = new CreateAverageSalaryHandler(this, 3);
            CallbackAdapter errorAdapter = new CallbackAdapter(24, errorHandler);
            Single request = new SingleHook(withFinally, errorAdapter, 0);
            CreateAverageSalaryHandler successHandler = new CreateAverageSalaryHandler(this, 0);
            CallbackAdapter successAdapter = new CallbackAdapter(19, successHandler);
            ErrorSink errorSink = new ErrorSink(22);
            CallbackAdapter errorSinkAdapter = new CallbackAdapter(20, errorSink);
            SingleSubscriber subscriber = new SingleSubscriber(1, successAdapter, errorSinkAdapter);
            request.subscribe(subscriber);
            // The subscription is kept in disposables alongside the model's other subscriptions.
            disposables.add(subscriber);
        }
    }

    /**
     * "Today" is taken in the Asia/Yekaterinburg zone, not the device zone, so near midnight it
     * can differ from the device's date.
     */
    public final LocalDate today() {
        return UiHelpers.toLocalDateTimeInZone(this.currentDate.currentTimeMillis(), ZoneId.of("Asia/Yekaterinburg")).toLocalDate();
    }
}
