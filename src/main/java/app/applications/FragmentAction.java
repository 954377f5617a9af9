/*
 * Runs one of four actions against an ApplicationsViewModel when invoked with no arguments, and
 * the kind given at construction picks which one. Kind 0 passes navigationEvent and kind 1 passes
 * errorLive to LayoutUtilsKt.registerLifecycleHelper. Kind 2 launches a DraftDialogJob in the view
 * model's coroutine scope, and every other kind launches a SubmitJalraVioJob there. Every branch
 * returns Unit.
 */
package app.applications;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.draberel.LayoutUtilsKt;

import coroutines.BlockingRunner;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FragmentAction implements Function0 {

    public final ApplicationsViewModel owner;
    /**
     * Fixed at construction; any value other than 0, 1 or 2, including a negative one, takes the
     * default branch of invoke.
     */
    public final int kind;

    public FragmentAction(ApplicationsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        i0_2 liveData;
        ApplicationsViewModel applicationsViewModel;
        // kinds 0 and 1 fire a live data event, the others start a job in the view model scope
        switch (this.kind) {
            case 0:
                liveData = this.owner.navigationEvent;
                LayoutUtilsKt.registerLifecycleHelper(liveData);
                break;
            case 1:
                liveData = this.owner.errorLive;
                LayoutUtilsKt.registerLifecycleHelper(liveData);
                break;
            case 2:
                applicationsViewModel = this.owner;
                // The job is handed the same view model that owns the scope, so it stops when that
                // scope is cancelled.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(applicationsViewModel), null, null, new DraftDialogJob(applicationsViewModel, null), 3);
                break;
            // This covers every kind above 2 and every negative kind, and it submits through
            // SubmitJalraVioJob.
            default:
                applicationsViewModel = this.owner;
                BlockingRunner.launch(ViewModelKt.getViewModelScope(applicationsViewModel), null, null, new SubmitJalraVioJob(applicationsViewModel, null, 0), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
