/*
 * Runs the view-model side of each update dialog button, with the type fixed at construction
 * naming the button. Each branch requires the activity's view model to be non-null. Before acting,
 * each branch passes null or false to the holder tied to its dialog. It then either hands a
 * ResumableTask to a0_2.x with the view model scope or calls closeAppIfDownloadRequired2.
 */
package app.flow2;

import androidx.lifecycle.ViewModelKt;

import app.coroutines2.ResumableTask;

import wj.a0_2;
import wj.k1_2;
import kotlin.jvm.internal.Intrinsics;

public final class MainDialogAction implements kotlin.jvm.functions.Function0 {
    // Selects which dialog button this action handles
    public final int type;
    public final SlpBaseMainActivity activity;

    public MainDialogAction(SlpBaseMainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                qv.a_2 logger = qv.c_2.a;
                logger.i("SlpBaseMainActivity");
                logger.e("updateAvailableDialog later clicked");
                SlpUpdateViewModel viewModel = this.activity.viewModel;
                // checkNotNull throws if the activity's view model has not been set by the time
                // the button is clicked.
                Intrinsics.checkNotNull(viewModel);
                viewModel.messageLiveData.j(null);
                viewModel.closeAppIfDownloadRequired2();
                break;
            case 1:
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i("SlpBaseMainActivity");
                logger2.e("downloadErrorDialog retry clicked");
                SlpUpdateViewModel viewModel2 = this.activity.viewModel;
                Intrinsics.checkNotNull(viewModel2);
                viewModel2.errorLiveData.j(Boolean.FALSE);
                // Retry passes a new ResumableTask(viewModel, null, 1) with the view model scope,
                // the same call the update button makes.
                a0_2.x(ViewModelKt.getViewModelScope(viewModel2), null, null, new ResumableTask(viewModel2, null, 1), 3);
                break;
            case 2:
                qv.a_2 logger3 = qv.c_2.a;
                logger3.i("SlpBaseMainActivity");
                logger3.e("downloadErrorDialog cancel clicked");
                SlpUpdateViewModel viewModel3 = this.activity.viewModel;
                Intrinsics.checkNotNull(viewModel3);
                viewModel3.errorLiveData.j(Boolean.FALSE);
                viewModel3.closeAppIfDownloadRequired2();
                break;
            case 3:
                qv.a_2 logger4 = qv.c_2.a;
                logger4.i("SlpBaseMainActivity");
                logger4.e("downloadDialog cancel clicked");
                SlpUpdateViewModel viewModel4 = this.activity.viewModel;
                Intrinsics.checkNotNull(viewModel4);
                // Cancel clears the state and progress holders first, then cancels any running
                // job, and only then calls closeAppIfDownloadRequired2.
                viewModel4.stateLiveData.j(Boolean.FALSE);
                viewModel4.progressLiveData.j(null);
                kotlinx.coroutines.Job job = viewModel4.updateHelper.getJob();
                // getJob can return null, for example before any download has begun, so the cancel
                // is skipped in that case.
                if (job != null) {
                    job.cancel(null);
                }
                viewModel4.closeAppIfDownloadRequired2();
                break;
            default:
                qv.a_2 logger5 = qv.c_2.a;
                logger5.i("SlpBaseMainActivity");
                logger5.e("updateAvailableDialog update clicked");
                SlpUpdateViewModel viewModel5 = this.activity.viewModel;
                Intrinsics.checkNotNull(viewModel5);
                viewModel5.messageLiveData.j(null);
                // The update choice clears the message holder and then starts the same task that
                // retry uses.
                a0_2.x(ViewModelKt.getViewModelScope(viewModel5), null, null, new ResumableTask(viewModel5, null, 1), 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
