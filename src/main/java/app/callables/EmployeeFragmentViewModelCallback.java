/*
 * Result callbacks for the employees view model, with the int kind naming which result arrives.
 * Kind 0 posts a birthday list, and kind 1 reduces a list to its first Birthday or null. Kind 2
 * attaches the manager to an employee. The default posts the employee and, for someone other than
 * the current user who has a birthday, starts a birthday lookup whose result comes back through
 * kind 1.
 */
package app.callables;

import androidx.lifecycle.MutableLiveData;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import app.zalvevel.dispatch.CollectionUtils;
import app.contacts.ViewModelDispatcher;
import app.employers.Employee;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.query.QueryDispatcher;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import support2.NullChecks;

import java.util.Collection;
import java.util.List;

public final class EmployeeFragmentViewModelCallback implements Function1 {

    public final int type;
    public final EmployeesViewModel viewModel;

    public EmployeeFragmentViewModelCallback(EmployeesViewModel employeesViewModel, int i) {
        this.type = i;
        this.viewModel = employeesViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        int type = this.type;

        switch (type) {

            case 0:

                List list = (List) it;

                viewModel.birthdaysLiveData.setValue(list);

                Unit unit = Unit.INSTANCE;
                return unit;

            case 1:

                List list2 = (List) it;
                MutableLiveData loadingLiveData = viewModel.loadingLiveData;
                // A null list throws here. An empty list becomes null, so null is posted; for [b1,
                // b2], only b1 is posted.
                NullChecks.checkNotNull(list2);
                if (((Collection) list2).isEmpty())
                    list2 = null;

                loadingLiveData.setValue(list2 != null ? (Birthday) CollectionUtils.firstOrNull(list2) : null);

                Unit unit2 = Unit.INSTANCE;
                return unit2;

            case 2:

                Employee value = (Employee) it;
                String str = value.getManagerId();
                // Employees without a managerId keep a null manager. blockingGet waits for the DAO
                // on the calling thread, so this kind must run off the main thread, and a failed
                // fetch is rethrown from here.
                if (str != null) {
                    value.setManager((Employee) viewModel.employeeDao.fetchEmployer(str).blockingGet());
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;

            default:

                final Employee employee = (Employee) it;

                MutableLiveData employeesLiveData = viewModel.employeesLiveData;
                String employeeId = viewModel.employeeId;

                employeesLiveData.setValue(employee);

                // The lookup runs only when cached data exists. It uses the view model's
                // employeeId, not the received employee's id. If the condition fails, the birthday
                // state is left as it was. Results arrive on the main scheduler, and the observer
                // is added to disposables.
                if (viewModel.hasCachedData() && !NullChecks.areEqual(employeeId, viewModel.userStorage.getUserId())
                        && employee.getBirthday() != null) {

                    Single single = viewModel.birthdayDao.loadBirthday(employeeId)
                            .subscribeOn(viewModel.ioScheduler)
                            .observeOn(viewModel.mainScheduler);

                    EmployeeFragmentViewModelCallback employeeFragmentViewModelCallback =
                            new EmployeeFragmentViewModelCallback(viewModel, 1);

                    ViewModelDispatcher successDispatcher =
                            new ViewModelDispatcher(17, employeeFragmentViewModelCallback);

                    QueryDispatcher queryDispatcher = new QueryDispatcher(8);

                    ViewModelDispatcher errorDispatcher =
                            new ViewModelDispatcher(18, queryDispatcher);

                    ConsumerSingleObserver observer = new ConsumerSingleObserver(
                            successDispatcher, errorDispatcher);

                    single.subscribe(observer);

                    viewModel.disposables.add(observer);
                }

                Unit unit4 = Unit.INSTANCE;
                return unit4;

        }
    }
}
