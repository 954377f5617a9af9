package employers;

import app.contacts.EmployersViewModel;

/**
 * The buttons of the contacts screen's "data outdated" dialog (app/coroutines/DispatchingLambda
 * kind 28): kind 2 downloads the contacts again, kind 0 records now as the moment the reminder was
 * put off, which keeps it quiet for a week. The other version's EmployersViewModel does the same in
 * confirmUpdateAction and dismissUpdateReminder.
 */
public final class EmployersAction implements kotlin.jvm.functions.Function0 {
    public final EmployersViewModel viewModel;
    public final int kind;

    public EmployersAction(EmployersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            viewModel.downloadEmployees();
        } else {
            viewModel.employeesStorage.setContactsUpdateSuppressed(viewModel.currentDateWrapper.currentTimeMillis());
        }
        return kotlin.Unit.INSTANCE;
    }
}
