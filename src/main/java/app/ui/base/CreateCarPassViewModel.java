/*
 * Backs the car pass creation form. It holds the typed brand, model and car number as plain fields
 * written by the fragment's callbacks. It also exposes error, list, dialog and event LiveData for
 * the fragment to observe, and validates fields when asked. The brand list comes from
 * CarDataSource at construction. When onDataChanged receives code 1, it builds a single Rx chain
 * that creates the application, fetches the application list again, and routes progress,
 * completion and errors through CreateCarPassCallback instances. The resulting subscription is
 * kept in the inherited disposables.
 */
package app.ui.base;

import io.reactivex.Completable;
import io.reactivex.Single;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.List;

import app.di2.AppBase;

import app.base.ui.BaseErrorHandler;

import app.ui.callbacks.CallbackDispatcher;

import cardata.CarDataSource;

import app.applications3.ApplicationsFetcher;
import app.applications3.Brand;

import election2.ElectionResultHandlers;


import observers.CallbackObserver;


import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.slp.helper.StringResolver;



import app.text2.StringUtils;

import support2.NullChecks;

import app.di.TaskCallable;


public final class CreateCarPassViewModel extends BaseErrorHandler {
    public final MutableLiveData brandError;
    public final MutableLiveData carNumberError;
    /**
     * Stored without spaces by the text callback. The click listener requires at least 8
     * characters.
     */
    public String carNumber;
    public final CarDataSource dataSource;
    public final ApplicationsFetcher suggestionSource;
    public final ApplicationsApi applicationsApi;
    public final UserStorage userStorage;
    public final xh.m_2 ioScheduler;
    public final yh.e_2 mainScheduler;
    /**
     * Fired by the brand watcher when a previously selected brand is dropped.
     */
    public final MutableLiveData clearModelEvent = new MutableLiveData();
    public final MutableLiveData brands = new MutableLiveData();
    /**
     * Model suggestions, set to an empty list when the selected brand is dropped.
     */
    public final MutableLiveData models = new MutableLiveData();
    public final MutableLiveData modelError = new MutableLiveData(null);
    public final MutableLiveData navigateEvent = new MutableLiveData();
    public String brand = "";
    public String model = "";
    /**
     * Null while no brand is selected. The brand watcher resets it to null whenever the brand text
     * changes.
     */
    public Brand selectedBrand = null;

    public CreateCarPassViewModel(ApplicationsApi applicationsApi, ApplicationsFetcher applicationsFetcher, CarDataSource carDataSource, UserStorage userStorage, xh.m_2 ioScheduler, yh.e_2 scheduler) {
        NullChecks.checkNotNullParameter(applicationsApi, "applicationsApi");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        this.applicationsApi = applicationsApi;
        this.suggestionSource = applicationsFetcher;
        this.dataSource = carDataSource;
        this.userStorage = userStorage;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = scheduler;
        this.brandError = new MutableLiveData(null);
        this.carNumberError = new MutableLiveData(null);
        this.carNumber = "";
        // The brand list is set inside the constructor, so an observer that attaches later
        // receives it at once.
        this.brands.setValue((List) carDataSource.getBrands());
    }

    /**
     * Sets brandError to the empty-field message when the brand is blank, otherwise to null, and
     * returns whether it ended up null. For example, brand "X" gives null and true.
     */
    public final boolean isBrandValid() {
        MutableLiveData mutableLiveData = this.brandError;
        String string;
        if (StringUtils.isBlank(this.brand)) {
            StringResolver stringResolver = AppBase.appHelper;
            string = b4_2.C().a(R.string.applications_empty_field_error);
        } else {
            string = null;
        }
        mutableLiveData.setValue(string);
        // setValue stores the value synchronously, so reading it back yields the string chosen
        // just above.
        return mutableLiveData.getValue() == null;
    }

    /**
     * Same rule as isBrandValid, applied to model and modelError.
     */
    public final boolean isModelValid() {
        MutableLiveData mutableLiveData = this.modelError;
        String string;
        if (StringUtils.isBlank(this.model)) {
            StringResolver stringResolver = AppBase.appHelper;
            string = b4_2.C().a(R.string.applications_empty_field_error);
        } else {
            string = null;
        }
        mutableLiveData.setValue(string);
        return mutableLiveData.getValue() == null;
    }

    @Override // app.base.ui.BaseErrorHandler
    public final void onDataChanged(int i, Object obj) {
        // The base handler sees every code first; only code 1 starts creation here.
        super.onDataChanged(i, obj);
        if (i == 1) {
            ii.h_2 callableSource = new ii.h_2(4, new TaskCallable(12, this));
            CreateCarPassCallback requestCallback = new CreateCarPassCallback(this, 1);
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(23, requestCallback);
            // The callable's result is handed to CreateCarPassCallback type 1, which builds the
            // create request from it as the barcode.
            Completable createRequest = callableSource.flatMapCompletable(callbackDispatcher);
            Single fetchTask = this.suggestionSource.fetchAllApplications();
            Integer defaultValue = 0;
            // Once the request completes the applications are fetched again, 0 standing in when
            // that fetch fails. Work is subscribed on the io scheduler and delivered on the main
            // scheduler, where the later callbacks may call setValue.
            Single observeOnOperator = createRequest.andThen(new gi.o_2(2, fetchTask, defaultValue)).subscribeOn(this.ioScheduler).observeOn(this.mainScheduler);
            CreateCarPassCallback successCallback = new CreateCarPassCallback(this, 2);
            CallbackDispatcher successDispatcher = new CallbackDispatcher(24, successCallback);
            li.c_2 successOperator = new li.c_2(observeOnOperator, successDispatcher, 1);
            CallbackDispatcher viewModelDispatcher = new CallbackDispatcher(25, this);
            gi.o_2 chainOperator = new gi.o_2(4, successOperator, viewModelDispatcher);
            CreateCarPassCallback errorCallback = new CreateCarPassCallback(this, 3);
            CallbackDispatcher errorDispatcher = new CallbackDispatcher(26, errorCallback);
            Single task = new li.c_2(chainOperator, errorDispatcher, 0);
            CreateCarPassCallback createdCallback = new CreateCarPassCallback(this, 0);
            CallbackDispatcher createdDispatcher = new CallbackDispatcher(21, createdCallback);
            ElectionResultHandlers electionResultHandlers = new ElectionResultHandlers(2);
            CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(22, electionResultHandlers);
            CallbackObserver callbackObserver = new CallbackObserver(1, createdDispatcher, callbackDispatcher2);
            // Subscribing starts the chain. The observer is added to the inherited disposables
            // container.
            task.subscribe(callbackObserver);
            this.disposables.add(callbackObserver);
        }
    }
}
