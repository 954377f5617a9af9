/*
 * Zero-argument callback that runs one of two EmployersViewModel actions, chosen by kind. Kind 0
 * stores the current clock time as the contacts last-updated time, and any other kind starts
 * downloadEmployees. Both paths return Unit, as Function0 requires.
 */
package app.contacts;

import kotlin.Unit;

public final class ViewModelActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final EmployersViewModel viewModel;

    public ViewModelActionCallback(EmployersViewModel vm, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        EmployersViewModel employersViewModel = viewModel;
        switch (kind) {
            case 0:
                employersViewModel.employeesStorage.setContactsLastUpdated(employersViewModel.currentDateWrapper.currentTimeMillis());
                break;
            default:
                employersViewModel.downloadEmployees();
                break;
        }
        return Unit.INSTANCE;
    }
}
