/*
 * Holds the state of the fake-user selection screen as LiveData fields for the fragment to
 * observe, together with the repositories, storage and two schedulers that this package's
 * callbacks use to download employees and switch users. The class body only stores the constructor
 * arguments; the click listener and callbacks read and write these fields directly.
 */
package app.fakeuser;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;
import app.contacts.EmployersRepository;

import torsatix.FakeUserChanger;

import prefs.ContactsPrefs;
import prefs.UserStorage;


import io.reactivex.Scheduler;

import support2.NullChecks;

public final class FakeUserSelectionViewModel extends BaseErrorHandler {

    /** The directory's employees as the decompiled DAO reads them (its searchEmployers is the search by name). */
    public final app.employers.EmployersRepository employeeDao;

    /**
     * Provides downloadEmployers, the Completable that the refresh click subscribes to.
     */
    public final EmployersRepository employeeRepository;

    public final MutableLiveData employeesState;

    /**
     * The download chain passes this Scheduler to observeOn.
     */
    public final Scheduler eventLogger;

    public final FakeUserChanger dependencies;

    public final MutableLiveData isEmptyState;

    public final MutableLiveData loadingState3;

    public final MutableLiveData userChanged = new MutableLiveData();

    public final UserStorage userStorage;

    /**
     * The download chain passes this to subscribeOn.
     */
    public final xh.m_2 syncScheduler;

    public FakeUserSelectionViewModel(app.employers.EmployersRepository employeeDao, EmployersRepository employersRepository2, ContactsPrefs contactsPrefs, UserStorage userStorage, FakeUserChanger fakeUserChanger, xh.m_2 backgroundScheduler, Scheduler scheduler) {
        super();
        NullChecks.checkNotNullParameter(employeeDao, "employeeDao");
        NullChecks.checkNotNullParameter(contactsPrefs, "employeesStorage");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        this.employeeDao = employeeDao;
        this.employeeRepository = employersRepository2;
        this.userStorage = userStorage;
        this.dependencies = fakeUserChanger;
        this.syncScheduler = backgroundScheduler;
        this.eventLogger = scheduler;
        this.employeesState = new MutableLiveData();
        // The screen starts empty only when the contacts' last-update time is 0, meaning never
        // updated; any other value starts non-empty, and a completed download sets the flag to
        // false.
        this.isEmptyState = new MutableLiveData(Boolean.valueOf(contactsPrefs.getContactsLastUpdated() == 0L));
        this.loadingState3 = new MutableLiveData();
    }
}
