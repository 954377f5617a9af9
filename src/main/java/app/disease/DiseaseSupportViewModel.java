/*
 * Keeps the state of a screen that combines a user stream, a support-message stream and a disease
 * toggle. The constructor subscribes to the users Flowable and the support-message Flowable.
 * saveDisease sends a single DiseasesReq to the user API. Every chain subscribes on
 * subscribeScheduler and delivers on observeScheduler. Each chain's observer is added to
 * disposables. Values reach the view model through StateObserver instances whose second argument
 * selects the handler, and errors go to numbered QueryDispatcher instances. onDataChanged turns UI
 * actions into a token refresh or a COVID_19 toggle.
 */
package app.disease;

import androidx.lifecycle.i0_2;

import app.di.RepositoryTask;

import torsatix.FakeUserChanger;

import app.contacts.ViewModelDispatcher;

import app.passcard.ResultHandler;

import app.query.QueryDispatcher;

import converters.WorkTypeConverters;

import observers.CallbackObserver;

import gi.ActionSource;
import io.reactivex.Completable;

import hi.d_2;

import support.SupportRepository;

import li.c_2;
import io.reactivex.Single;

import support2.NullChecks;

import support3.UsersRepository;

import app.support.ReportingComponents;

import oi.*;

import prefs.UserStorage;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;

import app.base.ui.BaseErrorHandler;

import ru.zalvevel.corpapp.core.model.user.Disease;
import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.network.api.user.DiseasesReq;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApiDefaults;

public final class DiseaseSupportViewModel extends BaseErrorHandler {
    public final ReportingComponents userRepo;
    public final FakeUserChanger fakeUserChanger;
    public final CommonApi commonApi;
    public final UserStorage userStorage;
    /**
     * Passed to subscribeOn in each of the three chains built in this class.
     */
    public final xh.m_2 subscribeScheduler;
    /**
     * Passed to observeOn in the same three chains, so every callback below runs on this
     * scheduler.
     */
    public final yh.e_2 observeScheduler;
    /**
     * Created in the constructor together with unreadSupportCount and events, and never
     * reassigned.
     */
    public final i0_2 state;
    public final i0_2 unreadSupportCount;
    public final i0_2 events;

    public DiseaseSupportViewModel(
            ReportingComponents userRepo,
            SupportRepository supportMessageDao,
            FakeUserChanger fakeUserChanger,
            CommonApi commonApi,
            UserStorage userStorage,
            xh.m_2 subscribeScheduler,
            yh.e_2 observeScheduler) {
        super();
        // supportMessageDao is checked but not stored; it is used once, below, to open the message
        // stream.
        NullChecks.checkParam(supportMessageDao, "supportMessageDao");
        NullChecks.checkParam(commonApi, "commonApi");
        NullChecks.checkParam(userStorage, "userStorage");
        this.userRepo = userRepo;
        this.fakeUserChanger = fakeUserChanger;
        this.commonApi = commonApi;
        this.userStorage = userStorage;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.state = new i0_2();
        this.unreadSupportCount = new i0_2();
        this.events = new i0_2();
        // The users stream comes from userRepo.storage, cast to UsersRepository. Its items pass
        // through the QueryDispatcher 12 mapper before reaching StateObserver selector 3.
        Flowable users = ((UsersRepository) userRepo.storage).getUsers();
        QueryDispatcher userMapper = new QueryDispatcher(12);
        ViewModelDispatcher userMapperDispatcher = new ViewModelDispatcher(23, userMapper);
        Flowable source = new d_2(users, userMapperDispatcher, 1).subscribeOn(subscribeScheduler).observeOn(observeScheduler);
        StateObserver userObserver = new StateObserver(this, 3);
        ViewModelDispatcher userDispatcher = new ViewModelDispatcher(24, userObserver);
        QueryDispatcher userErrorHandler = new QueryDispatcher(13);
        ViewModelDispatcher userErrorDispatcher = new ViewModelDispatcher(25, userErrorHandler);
        // Successes go to the dispatcher wrapping StateObserver 3, and errors go to the one
        // wrapping QueryDispatcher 13.
        oi.d_2 userConsumer = new oi.d_2(userDispatcher, userErrorDispatcher);
        source.subscribe(userConsumer);
        // Adding the consumer to disposables ties the subscription's end to that collection's
        // disposal.
        disposables.add(userConsumer);
        // Messages follow the same shape as users, with no mapper, StateObserver selector 1 and
        // error handler 14.
        Flowable messagesSource = supportMessageDao.observeMessages().subscribeOn(subscribeScheduler).observeOn(observeScheduler);
        StateObserver messageObserver = new StateObserver(this, 1);
        ViewModelDispatcher messageDispatcher = new ViewModelDispatcher(26, messageObserver);
        QueryDispatcher messageErrorHandler = new QueryDispatcher(14);
        ViewModelDispatcher messageErrorDispatcher = new ViewModelDispatcher(27, messageErrorHandler);
        oi.d_2 messageConsumer = new oi.d_2(messageDispatcher, messageErrorDispatcher);
        messagesSource.subscribe(messageConsumer);
        disposables.add(messageConsumer);
    }

    @Override
    public final void onDataChanged(int action, Object payload) {
        super.onDataChanged(action, payload);
        // Action 1 logs out, 2 enables COVID_19 and 3 disables it. Any other action does nothing
        // beyond super.
        if (action == 1) {
            refreshToken();
        } else if (action == 2) {
            saveDisease(Disease.COVID_19, true);
        } else {
            if (action != 3) {
                return;
            }
            saveDisease(Disease.COVID_19, false);
        }
    }

    public final void saveDisease(Disease disease, boolean enabled) {
        ReportingComponents components = this.userRepo;
        // getClass() is called only to fail early with a NullPointerException if components is
        // null.
        components.getClass();
        NullChecks.checkParam(disease, "disease");
        // The request carries a one-element list with a single DiseasesReq. Under Kotlin's
        // default-argument form, the mask 2 leaves the second parameter at its default.
        Completable request = UserApiDefaults.setDisease$default((UserApi) components.apiClient,
                WorkTypeConverters.singleList(new DiseasesReq(disease, enabled)), null, 2, null).doOnComplete(new DiseaseToggle(components, enabled, disease));
        RepositoryTask repositoryTask = new RepositoryTask(1, components);
        // ActionSource kind 0 combines the Completable with RepositoryTask 1 and yields the Single
        // that is then scheduled.
        Single flow = new ActionSource(0, request, repositoryTask).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        StateObserver startObserver = new StateObserver(this, 0);
        ViewModelDispatcher startDispatcher = new ViewModelDispatcher(28, startObserver);
        // The Single is wrapped twice: first with StateObserver selector 0, then, around that,
        // with selector 2. This nesting fixes their order.
        c_2 chain = new c_2(flow, startDispatcher, 1);
        StateObserver stateObserver = new StateObserver(this, 2);
        ViewModelDispatcher stateDispatcher = new ViewModelDispatcher(29, stateObserver);
        c_2 outerChain = new c_2(chain, stateDispatcher, 0);
        // ForwardingCallback kind 0 passes Boolean.FALSE to this view model's loadingState in its
        // run method, and ActionSource kind 4 attaches it to the chain.
        ForwardingCallback hideLoader = new ForwardingCallback(0, this);
        SingleSource target = new ActionSource(4, outerChain, hideLoader);
        // ResultHandler gets the enabled flag, this view model and 2. ForwardingCallback kind 1
        // forwards each success value to it.
        ResultHandler resultHandler = new ResultHandler(enabled, this, 2);
        ForwardingCallback onResult = new ForwardingCallback(1, resultHandler);
        QueryDispatcher errorHandler = new QueryDispatcher(15);
        // Errors reach QueryDispatcher 15 through ForwardingCallback kind 2.
        ForwardingCallback onError = new ForwardingCallback(2, errorHandler);
        CallbackObserver observer = new CallbackObserver(1, onResult, onError);
        target.subscribe(observer);
        // Each call adds a new observer, so repeated toggles run as independent requests and none
        // cancels an earlier one.
        disposables.add(observer);
    }
}
