/*
 * View model that exposes the employee profile and a loading flag as live data, fed first from the
 * stored profile and then from the employees repository. The constructor subscribes to the stored
 * profile: a found profile is published and triggers refresh(false), while an empty result sets
 * loading and triggers refresh(true). Both subscriptions join the inherited disposables.
 */
package app.passcard;

import androidx.lifecycle.i0_2;

import app.data.dao.DaoDispatcher;

import app.contacts.ViewModelDispatcher;


import gi.o_2;

import app.profile.AppDatabase;
import app.profile.ProfileDao;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

import li.c_2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe;
import io.reactivex.Single;

import app.base.ui.BaseErrorHandler;

import io.reactivex.Scheduler;

import app.profile2.EmployeesRepository;

public final class ProfileViewModel extends BaseErrorHandler {
    public final EmployeesRepository employeesRepository;
    public final xh.m_2 employeeRepository;
    public final Scheduler scheduler;
    public final i0_2 profileLiveData;
    public final i0_2 loadingLiveData;

    public ProfileViewModel(EmployeesRepository employeesRepository, ProfileDao profileDao, xh.m_2 employeeRepository, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(profileDao, "profileDao");
        this.employeesRepository = employeesRepository;
        this.employeeRepository = employeeRepository;
        this.scheduler = scheduler;
        this.profileLiveData = new i0_2();
        this.loadingLiveData = new i0_2();
        // The DAO is cast to AppDatabase for observeProfile, so any other ProfileDao
        // implementation fails here with a ClassCastException; work subscribes on
        // employeeRepository, and results arrive on scheduler.
        Maybe profileObservable = ((AppDatabase) profileDao).observeProfile().subscribeOn(employeeRepository).observeOn(scheduler);
        MaybeCallbackObserver resultObserver = new MaybeCallbackObserver(new ViewModelDispatcher(11, new ProfileConsumer(this, 1)), new ViewModelDispatcher(7, new DaoDispatcher(23)), new ProfileAction(this, 0));
        profileObservable.subscribe(resultObserver);
        this.disposables.add(resultObserver);
    }

    public final void refresh(boolean z) {
        Single single = this.employeesRepository.getProfile().subscribeOn(this.employeeRepository).observeOn(this.scheduler);
        // With z true, ResultHandler kind 0 passes an error to handleError and posts a null
        // profile; with z false, errors are dropped, which keeps refreshes after a stored profile
        // quiet.
        ResultHandler resultHandler = new ResultHandler(z, this, 0);
        ViewModelDispatcher errorDispatcher = new ViewModelDispatcher(8, resultHandler);
        c_2 employeeMapper = new c_2(single, errorDispatcher, 0);
        // ProfileAction kind 1 clears the loading flag that the constructor's empty-result path
        // set.
        ProfileAction profileAction = new ProfileAction(this, 1);
        Single profileSource = new o_2(4, employeeMapper, profileAction);
        ProfileConsumer profileConsumer = new ProfileConsumer(this, 0);
        ViewModelDispatcher successDispatcher = new ViewModelDispatcher(9, profileConsumer);
        DaoDispatcher daoDispatcher = new DaoDispatcher(22);
        ViewModelDispatcher failureDispatcher = new ViewModelDispatcher(10, daoDispatcher);
        fi.c_2 observer = new fi.c_2(1, successDispatcher, failureDispatcher);
        profileSource.subscribe(observer);
        this.disposables.add(observer);
    }
}
