/*
 * Binds one ApplicationsViewModel and an int fixed at construction into an RxJava Action. Type 0
 * passes false to loadingState. Other types build a message from R.string.applications_cancelled,
 * wrap it in a OneShotValue for alertState, then hand cancelledLiveData to q8.j_2.F.
 */
package app.applications2;

import io.reactivex.functions.Action;
import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;


import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

/**
 * Action run for ApplicationsViewModel: type 0 clears the loading state,
 * any other type reports that the application was cancelled.
 */
public final class ApplicationCancelTask implements Action {

    /**
     * Only 0 gets its own branch in run; every other value, negative ones included, takes the
     * cancellation path.
     */
    public final int mTaskType;

    public ApplicationCancelTask(ApplicationsViewModel pViewModel, int pTaskType) {
        mTaskType = pTaskType;
        mViewModel = pViewModel;
    }

    @Override
    public final void run() {

        switch (mTaskType) {

            case 0: {
                mViewModel.loadingState.j(false);
                break;
            }
            default: {
                StringResolver resolver = AppBase.stringResolver;
                String message = b4_2.C().a(R.string.applications_cancelled);
                mViewModel.alertState.j(new OneShotValue(message));
                q8.j_2.F(mViewModel.cancelledLiveData);
                break;
            }
        }
    }

    public final ApplicationsViewModel mViewModel;

}
