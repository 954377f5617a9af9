/*
 * Callback whose mode picks the effect: mode 0 stores the emitted list in birthdaysLiveData with
 * setValue, and any other mode ignores its argument and sets loadingState to true; both return
 * Unit.INSTANCE.
 */
package app.birthdays.selection;

import java.util.List;

public final class ResultObserver implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final BirthdaysSelectionViewModel viewModel;

    public ResultObserver(BirthdaysSelectionViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                {
                    List list = (List) o;
                    // setValue is a LiveData main-thread call, which is why the load is passed
                    // through mainScheduler before reaching here.
                    viewModel.birthdaysLiveData.setValue(list);
                    break;
                }
            default:
                {
                    viewModel.loadingState.j(Boolean.TRUE);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
