/*
 * Loading and error hooks for the view model's request, chosen by kind. Kind 0 turns loadingState
 * on when the request starts. Any other kind turns loadingState off and passes the received
 * Throwable to handleError.
 */
package app.applications4;

import app.applications3.UploadFile;
import kotlin.Unit;

public final class ResultHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ResultHandler(CreateForTimeViewModel createForTimeViewModel, int i2) {
        this.kind = i2;
        this.viewModel = createForTimeViewModel;
    }

    public final CreateForTimeViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.kind;
        Unit unit = Unit.INSTANCE;
        CreateForTimeViewModel createForTimeViewModel = this.viewModel;
        // 0: request subscribed, otherwise: request failed
        switch (i3) {
            case 0:
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                UploadFile uploadFile = CreateForTimeViewModel.EMPTY_PHOTO;
                // The Disposable argument is not read, so only the moment of the call matters
                // here.
                createForTimeViewModel.loadingState.j(Boolean.TRUE);
                break;
            default:
                Throwable th = (Throwable) obj;
                UploadFile uploadFile2 = CreateForTimeViewModel.EMPTY_PHOTO;
                createForTimeViewModel.loadingState.j(Boolean.FALSE);
                // Loading is switched off before the error is handled, so the two updates happen
                // in that order.
                createForTimeViewModel.handleError(th, false, true);
                break;
        }
        return unit;
    }
}
