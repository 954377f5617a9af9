/*
 * Turns reactive stream events into writes on NorleTiaViewModel's holders, one action per kind.
 * Subscribe hooks (kinds 0 and 4) raise navigation and clear the error flag. Result hooks (kinds 2
 * and 3 and the default) store the rating response, the no-data flag and the info response. Error
 * hooks (kinds 1 and 5) clear the snackbar or report the failure. ResetFlagsTask kind 0 later
 * lowers the same navigation flag.
 */
package app.norletia;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaRatingResp;
import kotlin.jvm.internal.Intrinsics;

// Pushes loading results and errors into the view model's live data; kind selects the action.
public final class NorleTiaStateUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final NorleTiaViewModel viewModel;

    public NorleTiaStateUpdater(NorleTiaViewModel norleTiaViewModel, int kind) {
        this.kind = kind;
        this.viewModel = norleTiaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 5 are listed; 6 and every other value treat obj as a NorleTiaInfoResp.
        switch (this.kind) {
            case 0:
                return startNavigation((io.reactivex.disposables.Disposable) obj);
            case 1:
                return clearSnackbar((Throwable) obj);
            case 2:
                return invoke((NorleTiaRatingResp) obj);
            case 3:
                return invoke((Boolean) obj);
            case 4:
                return clearError((io.reactivex.disposables.Disposable) obj);
            case 5:
                return handleInfoError((Throwable) obj);
            default:
                return invoke((NorleTiaInfoResp) obj);
        }
    }

    /**
     * The disposable is ignored; only the fact that this runs matters.
     */
    public kotlin.Unit startNavigation(io.reactivex.disposables.Disposable disposable) {
        this.viewModel.navigation.j(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The throwable is not inspected; any failure routed here empties the snackbar holder.
     */
    public kotlin.Unit clearSnackbar(Throwable e2) {
        NorleTiaViewModel norleTiaViewModel = this.viewModel;
        norleTiaViewModel.snackbar.j(null);
        return kotlin.Unit.INSTANCE;
    }

    public kotlin.Unit invoke(NorleTiaRatingResp res) {
        NorleTiaViewModel norleTiaViewModel = this.viewModel;
        // The rating response itself goes into snackbar, so observers of snackbar receive rating
        // data.
        norleTiaViewModel.snackbar.j(res);
        return kotlin.Unit.INSTANCE;
    }

    public kotlin.Unit invoke(Boolean bool) {
        this.viewModel.noData.j(bool);
        return kotlin.Unit.INSTANCE;
    }

    public kotlin.Unit clearError(io.reactivex.disposables.Disposable disposable) {
        this.viewModel.errorMessage.j(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    public kotlin.Unit handleInfoError(Throwable e2) {
        // A null throwable throws NullPointerException here, before the view model sees it.
        Intrinsics.checkNotNull(e2);
        NorleTiaViewModel norleTiaViewModel = this.viewModel;
        norleTiaViewModel.handleError(e2, false, true);
        // errorMessage is raised only when employeeInfo.d() returns null; otherwise handleError is
        // the only reaction.
        if (norleTiaViewModel.employeeInfo.d() == null) {
            norleTiaViewModel.errorMessage.j(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    public kotlin.Unit invoke(NorleTiaInfoResp info) {
        this.viewModel.employeeInfo.j(info);
        return kotlin.Unit.INSTANCE;
    }
}
