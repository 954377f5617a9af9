/*
 * An action bound to one RecordReviewsViewModel, run through run() and chosen by caseIndex;
 * RecordsObserver attaches a case 0 instance to its menu request.
 */
package app.foodrecord.ui;

/**
 * Cases 0 and 1 both set loadingState to false. Any other index posts successState through
 * q8.j_2.F.
 */
public final class LoadingStopAction implements bi.a_2 {

    public final int caseIndex;

    public final RecordReviewsViewModel viewModel;

    public LoadingStopAction(RecordReviewsViewModel recordReviewsViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = recordReviewsViewModel;
    }

    @Override
    public final void run() {
        // Negative indexes also take the default branch, since only 0 and 1 are matched.
        switch (this.caseIndex) {
            case 0:
                ((app.flow2.BaseViewModel) this.viewModel).loadingState.j(Boolean.FALSE);
                return;
            case 1:
                ((app.flow2.BaseViewModel) this.viewModel).loadingState.j(Boolean.FALSE);
                return;
            default:
                q8.j_2.F(this.viewModel.successState);
                return;
        }
    }
}
