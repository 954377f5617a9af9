/*
 * Loads an employee's data for the employee screen as soon as the view model is built. The
 * constructor chooses between the employer repository and the birthday repository according to
 * hasCachedData, maps the chosen stream through a callback that holds this view model, and
 * subscribes with success and error consumers. Work runs on the io scheduler and results arrive on
 * the main scheduler. When hasCachedData is true, a second stream built from the employee lookup
 * is also subscribed. Every subscription goes into disposables together with the view model's
 * other subscriptions.
 */
package app.callables;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;
import app.contacts.ViewModelDispatcher;
import app.employers.EmployersRepository;
import prefs.ContactsPrefs;
import prefs.UserStorage;
import app.query.QueryDispatcher;
import app.viewholder.ComponentHolder;

import ru.zalvevel.corpapp.feature.birthdays.BirthdaysSettingsUploader;
import birthdays.BirthdaysRepository;
import converters.ObservableConverter;
import converters.ObservableMapper;
import disposables.Disposable;
import flows.Flow;
import lookup.EmployeesLookup;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import support2.NullChecks;

public final class EmployeesViewModel extends BaseErrorHandler {
    public final BirthdaysRepository birthdayDao;
    /**
     * Passed unchanged to the repository fetches and to the lookup task.
     */
    public final String employeeId;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData birthdaysLiveData;
    public final MutableLiveData employeesLiveData;

    public final EmployersRepository employeeDao;
    public final ComponentHolder cacheStore;
    public final ContactsPrefs employeesStorage;
    public final UserStorage userStorage;
    public final BirthdaysSettingsUploader sessionStore;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    public EmployeesViewModel(String employeeId, EmployersRepository employeeDao, BirthdaysRepository birthdayDao, 
                              EmployeesLookup menuSource, ComponentHolder cacheStore, ContactsPrefs employeesStorage, 
                              UserStorage userStorage, BirthdaysSettingsUploader sessionStore, Scheduler ioScheduler, Scheduler mainScheduler) {

        // Only these four dependencies are checked; the id, lookup, cache holder, uploader and
        // schedulers are stored exactly as passed.
        NullChecks.checkNotNull(employeeDao, "employeeDao");
        NullChecks.checkNotNull(birthdayDao, "birthdayDao");
        NullChecks.checkNotNull(employeesStorage, "employeesStorage");
        NullChecks.checkNotNull(userStorage, "userStorage");
        

        this.employeesLiveData = new MutableLiveData();
        
        this.employeeId = employeeId;
        this.employeeDao = employeeDao;
        this.birthdayDao = birthdayDao;
        this.cacheStore = cacheStore;
        this.employeesStorage = employeesStorage;
        this.userStorage = userStorage;
        this.sessionStore = sessionStore;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        
        this.loadingLiveData = new MutableLiveData();
        this.birthdaysLiveData = new MutableLiveData();

        // Load from the employee source when available, otherwise fall back to birthdays
        Observable dataSource;
        // Example: contactsState true picks the employer fetch; contactsState false with no main
        // user id picks the birthday fetch, which is then passed through a converter before
        // mapping.
        if (hasCachedData()) {
            dataSource = employeeDao.fetchEmployer(employeeId).toObservable();
        } else {
            ObservableSource intervalItem = birthdayDao.fetchBirthdays(employeeId).toObservable();
            QueryDispatcher queryDispatcher = new QueryDispatcher(10);
            ViewModelDispatcher viewModelDispatcher = new ViewModelDispatcher(20, queryDispatcher);
            dataSource = new ObservableConverter(intervalItem, viewModelDispatcher, 1);
        }

        // Items from either source go through the same mapper and the same subscriber, so the rest
        // of the pipeline does not depend on which branch was taken.
        EmployeeFragmentViewModelCallback successCallback = new EmployeeFragmentViewModelCallback(this, 2);
        ViewModelDispatcher transformDispatcher = new ViewModelDispatcher(21, successCallback);
        // subscribeOn moves the fetch and mapping onto ioScheduler; observeOn delivers results on
        // mainScheduler, where the callbacks touch this view model.
        Observable observeOnObservable = new ObservableMapper(dataSource, transformDispatcher, 2)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);

        EmployeeFragmentViewModelCallback successCallback2 = new EmployeeFragmentViewModelCallback(this, 3);
        ViewModelDispatcher consumerDispatcher = new ViewModelDispatcher(22, successCallback2);
        QueryDispatcher queryDispatcher2 = new QueryDispatcher(11);
        ViewModelDispatcher viewModelDispatcher2 = new ViewModelDispatcher(14, queryDispatcher2);
        
        // One subscriber pairs the success consumer with the error consumer, so a failed fetch
        // goes to the error dispatcher and does not throw.
        Disposable disposable = new Disposable(1, consumerDispatcher, viewModelDispatcher2);
        observeOnObservable.subscribe(disposable);
        // Held in disposables with the view model's other subscriptions rather than kept in a
        // field.
        disposables.add(disposable);

        // The condition is read again rather than reused from the first check; the lookup stream
        // starts only if it holds at this point.
        if (hasCachedData()) {
            MultiTaskCallable callable = new MultiTaskCallable(0, menuSource, employeeId);
            // The lookup task for this id runs on ioScheduler, and its result is delivered on
            // mainScheduler to a callback that holds this view model.
            Observable flowable = new Flow(4, callable)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler);

            EmployeeFragmentViewModelCallback successCallback3 = new EmployeeFragmentViewModelCallback(this, 0);
            ViewModelDispatcher consumerDispatcher2 = new ViewModelDispatcher(15, successCallback3);
            QueryDispatcher queryDispatcher3 = new QueryDispatcher(7);
            ViewModelDispatcher viewModelDispatcher3 = new ViewModelDispatcher(16, queryDispatcher3);
            
            Disposable disposable2 = new Disposable(1, consumerDispatcher2, viewModelDispatcher3);
            flowable.subscribe(disposable2);
            disposables.add(disposable2);
        }
    }

    /**
     * Expects contactsState to already hold a Boolean, since its value is unboxed; userStorage is
     * consulted only when that value is false.
     */
    public final boolean hasCachedData() {
        return (boolean) employeesStorage.contactsState.getValue() || userStorage.hasMainUserId();
    }
}
