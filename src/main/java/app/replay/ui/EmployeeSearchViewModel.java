/*
 * Holds the search inputs: whether to include the current user, the employers repository, user
 * storage, and searchResults, which the fragment observes to get result lists.
 */
package app.replay.ui;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import app.employers.EmployersRepository;
import kotlin.jvm.internal.Intrinsics;
import prefs.UserStorage;

public final class EmployeeSearchViewModel extends BaseErrorHandler {

    public final boolean withSelfUser;

    public final EmployersRepository employeeDao;

    public final UserStorage userStorage;

    public final i0_2 searchResults = new i0_2();

    /**
     * Null-checks both references; the boolean is stored as given.
     */
    public EmployeeSearchViewModel(boolean withSelfUser, EmployersRepository employersRepository, UserStorage userStorage) {
        Intrinsics.checkNotNullParameter(employersRepository, "employeeDao");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.withSelfUser = withSelfUser;
        this.employeeDao = employersRepository;
        this.userStorage = userStorage;
    }
}
