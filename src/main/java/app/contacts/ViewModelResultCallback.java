/*
 * One-argument callback that applies a result to EmployersViewModel, chosen by kind. Kind 0 puts a
 * loaded EmployersGroup into groupsLiveData, and kind 1 passes a Throwable to the inherited
 * handleThrowable. Any other kind receives a Disposable and sets the inherited loadingState to
 * true.
 */
package app.contacts;

import app.employers.EmployersGroup;
import app.flow2.BaseViewModel;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import support2.NullChecks;

public final class ViewModelResultCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final EmployersViewModel viewModel;

    public ViewModelResultCallback(EmployersViewModel vm, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                EmployersGroup group = (EmployersGroup) obj;
                viewModel.groupsLiveData.j(group);
                break;
            case 1:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNull(throwable);
                // handleThrowable$default with mask 4 leaves its third parameter at the default.
                BaseViewModel.handleThrowable$default(viewModel, throwable, 4);
                break;
            default:
                Disposable disposable = (Disposable) obj;
                viewModel.loadingState.j(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
