/*
 * Loads the stored profile once when the view model is built, and runs an employee or
 * employer-group search for the current query each time search() is called. The constructor passes
 * the profile Maybe through several adapter stages bound to this view model, applies the two
 * schedulers and subscribes a CallbackObserver that it keeps in disposables. search() picks its
 * source from two facts: whether the query is empty and whether userStorage.isItWorker() is true.
 * It then replaces the previous search subscription with the new one.
 */
package app.equipment2;

import io.reactivex.Flowable;
import io.reactivex.Single;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;

import java.util.List;
import java.util.Objects;

import equipment.DelegatingConsumer;
import app.base.ui.BaseErrorHandler;
import app.draberel.LayoutUtilsKt;
import app.employers.EmployerGroupsRepository;
import app.employers.EmployersRepository;
import app.equipment.CreateMovementViewModel;
import app.profile.Profile;
import app.profile.ProfileDao;
import app.profile.AppDatabase;
import app.database2.LambdaDispatcher;
import election2.ElectionResultHandlers;
import kotlin.collections.EmptyList;
import io.reactivex.Maybe;
import observers.CallbackObserver;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;

public final class EquipmentViewModel extends BaseErrorHandler {
    /**
     * May be null; search() passes an empty string in its place when reading child groups.
     */
    public final String employeeId;
    public final CreateMovementViewModel storage;
    public final EquipmentApi equipmentApi;
    public final EmployersRepository employeeDao;

    public final EmployerGroupsRepository employersGroupDao;
    public final UserStorage userStorage;
    public final xh.m_2 subscribeScheduler;
    public final yh.e_2 observeScheduler;

    public EquipmentViewModel(
       String employeeId,
       CreateMovementViewModel storage,
       EquipmentApi equipmentApi,
       EmployersRepository employeeDao,
       EmployerGroupsRepository employersGroupDao,
       ProfileDao profileDao,
       UserStorage userStorage,
       xh.m_2 subscribeScheduler,
       yh.e_2 observeScheduler
   ) {
       super();
       // Java runs the field initializers below, such as searchQuery and targets, right after
       // super() and before this line, so they exist when the profile chain subscribes later in
       // this constructor.
       this.employeeId = employeeId;
       this.storage = storage;
       this.equipmentApi = equipmentApi;
       this.employeeDao = employeeDao;
       this.employersGroupDao = employersGroupDao;
       this.userStorage = userStorage;
       this.subscribeScheduler = subscribeScheduler;
       this.observeScheduler = observeScheduler;

       // takeFirst means the chain runs once, for the first stored profile, not on every later
       // change. The cast throws ClassCastException for any ProfileDao that is not an
       // AppDatabase.
       Maybe profileSource = ((AppDatabase) profileDao).observeProfile();
       SelectTargetLoader profileCallback = new SelectTargetLoader(this, 5);
       SelectTargetDispatcher profileAdapter = new SelectTargetDispatcher(5, profileCallback);
       // On a Maybe, flatMapSingle yields a Single that fails with NoSuchElementException when
       // observeProfile completes without a profile, so that case reaches the error callback.
       Single profileSingle = profileSource.flatMapSingle(profileAdapter)
           .subscribeOn(subscribeScheduler)
           .observeOn(observeScheduler);
       SelectTargetLoader groupCallback = new SelectTargetLoader(this, 6);
       SelectTargetDispatcher groupAdapter = new SelectTargetDispatcher(6, groupCallback);
       // Each wrapper takes the previous Single as its source, so the steps run in the order
       // written: profile, the group stage, the stage calling back into this view model, then the
       // result stage.
       Single groupSingle = new li.c_2(profileSingle, groupAdapter, 1);
       SelectTargetDispatcher viewModelAdapter = new SelectTargetDispatcher(7, this);
       Single combinedSource = new gi.o_2(4, groupSingle, viewModelAdapter);
       SelectTargetLoader resultCallback = new SelectTargetLoader(this, 1);
       DelegatingConsumer resultAdapter = new DelegatingConsumer(27, resultCallback);
       Single resultSingle = new li.c_2(combinedSource, resultAdapter, 0);
       SelectTargetLoader successCallback = new SelectTargetLoader(this, 2);
       DelegatingConsumer successAdapter = new DelegatingConsumer(28, successCallback);
       ElectionResultHandlers errorLogger = new ElectionResultHandlers(3);
       SelectTargetDispatcher errorAdapter = new SelectTargetDispatcher(4, errorLogger);
       CallbackObserver observer = new CallbackObserver(1, successAdapter, errorAdapter);
       // Subscribing starts the work during construction; success goes through successAdapter to
       // SelectTargetLoader case 2, and failure goes through errorAdapter to
       // ElectionResultHandlers(3).
       resultSingle.subscribe(observer);
       disposables.add(observer);
    }

    public final MutableLiveData loadingState = new MutableLiveData<>();

    /**
     * Starts as the empty string, so search() works before any input; setting it to null makes
     * search() throw.
     */
    public final i0_2 searchQuery = new i0_2("");

    public final MutableLiveData errorState = new MutableLiveData<>();

    public Profile profile;

    public List items;

    /**
     * Null until the first search() call, then the observer of the latest search.
     */
    private CallbackObserver searchObserver;

    /** The search result as the target selection screen shows it (SelectTargetItem rows). */
    public final i0_2 targets = new i0_2();
    /**
     * The same object as targets, not a copy; updating either updates both.
     */
    public final i0_2 targetItems = targets;

   /**
    * The base class handles every result first; only the exact String "error" also passes
    * errorState to registerLifecycleHelper, and any other value, null included, ends after the
    * super call.
    */
   @Override
   public final void onRequestSuccess(int requestId, Object obj) {
       super.onRequestSuccess(requestId, obj);
       if ( obj instanceof String &&
               obj.equals("error")) {
           LayoutUtilsKt.registerLifecycleHelper(this.errorState);
       }
   }


    /**
     * Each Flowable source is cut to its first element and turned into a Single with toSingle, so
     * a stream that completes without emitting ends in NoSuchElementException on the error
     * callback instead of a result. Results are subscribed on subscribeScheduler and delivered on
     * observeScheduler.
     */
    public final void search() {
        Object query = this.searchQuery.getValue();
        Objects.requireNonNull(query);
        String q = (String) query;
        int length = q.length();
        EmployerGroupsRepository groups = this.employersGroupDao;
        UserStorage user = this.userStorage;
        Single single;
        if (length == 0) {
            if (!user.isItWorker()) {
                // Example: query "" with isItWorker() false yields an empty list at once and
                // touches no repository.
                single = Single.just(EmptyList.INSTANCE);
            } else {
                String id = this.employeeId;
                Flowable group = groups.observeChildGroups(id == null ? "" : id);
                Maybe source = group.firstElement();
                SelectTargetLoader callback = new SelectTargetLoader(this, 3);
                DelegatingConsumer adapter = new DelegatingConsumer(29, callback);
                single = source.map(adapter).toSingle();
            }
        } else if (!user.isItWorker()) {
            Maybe source = this.employeeDao.searchEmployers(q).firstElement();
            SelectTargetLoader callback = new SelectTargetLoader(this, 4);
            SelectTargetDispatcher adapter = new SelectTargetDispatcher(0, callback);
            single = source.map(adapter).toSingle();
        } else {
            Maybe source = groups.searchEmployerGroups(q).firstElement();
            // Unlike the other branches, this callback is also given q, the query text.
            LambdaDispatcher callback = new LambdaDispatcher(23, this, q);
            SelectTargetDispatcher adapter = new SelectTargetDispatcher(2, callback);
            single = source.map(adapter).toSingle();
        }
        // The old observer is removed before the new one subscribes, so disposables holds at most
        // one search observer at a time.
        if (this.searchObserver != null) {
            disposables.remove(this.searchObserver);
        }
        Single scheduled = single.subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        SelectTargetLoader successCallback = new SelectTargetLoader(this, 0);
        SelectTargetDispatcher successAdapter = new SelectTargetDispatcher(1, successCallback);
        ElectionResultHandlers errorLogger = new ElectionResultHandlers(4);
        SelectTargetDispatcher errorAdapter = new SelectTargetDispatcher(3, errorLogger);
        CallbackObserver observer = new CallbackObserver(1, successAdapter, errorAdapter);
        scheduled.subscribe(observer);
        // The earlier search subscription is disposed above. This one stays in disposables until a
        // later search or until the view model is cleared.
        this.searchObserver = observer;
        disposables.add(observer);
    }
}
