/*
 * One Function1 class plays four parts in the employment-history request, chosen by kind. Kind 1
 * builds the create request from a barcode string. Kind 2 sets loadingState to TRUE on subscribe.
 * Kind 0 posts the created alert and then hands navigationEvent to registerLifecycleHelper. Kind
 * 3, and any other kind, passes the failure to handleError. CreateEmploymentHistoryViewModel makes
 * one instance of each kind over itself, so all four read and write that view model's state.
 */
package applications;

import app.draberel.LayoutUtilsKt;

import app.di2.AppBase;

import com.google.android.gms.internal.measurement.b4_2;

import util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import kotlin.Unit;

public final class BarcodeHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Set once at construction; invoke() switches on it, so the argument type each call must
     * supply depends on this value.
     */
    public final int kind;
    public final CreateEmploymentHistoryViewModel viewModel;

    public BarcodeHandler(CreateEmploymentHistoryViewModel createEmploymentHistoryViewModel, int i) {
        this.kind = i;
        this.viewModel = createEmploymentHistoryViewModel;
    }

    private Unit onCreated(Integer result) {
        StringResolver stringResolver;
        stringResolver = AppBase.appHelper;
        this.viewModel.alertState.j(new OneShotValue(b4_2.C().a(R.string.applications_created)));
        LayoutUtilsKt.registerLifecycleHelper(this.viewModel.navigationEvent);
        return Unit.INSTANCE;
    }

    private Object createApplication(String barcode) {
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        // The user id is read at call time. Without one, no request is built and the call throws
        // the error made with code 401 instead.
        String userId = this.viewModel.userStorage.getUserId();
        if (userId == null) {
            throw ErrorFactory.create(401, 4, "userId == null");
        }
        // enteredText is read here, when the request is built, so the text sent is whatever was
        // typed up to this moment.
        String text = tj.n_2.x0(this.viewModel.enteredText).toString();
        ApplicationReq.CreateEmploymentHistoryParams params = new ApplicationReq.CreateEmploymentHistoryParams(barcode, text);
        xh.n_2 request = xh.n_2.of(ApplicationsApiDefaults.createApplicationWithDefaults(this.viewModel.applicationsApi, userId, null,
                "SL_createCopyEmploymentHistory", new ApplicationReq(params), 2, null));
        return new gi.c_2(3, request);
    }

    private Unit onSubscribed(io.reactivex.disposables.Disposable disposable) {
        this.viewModel.loadingState.j(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private Unit onError(Throwable th) {
        Intrinsics.checkNotNull(th);
        this.viewModel.handleError(th, false, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing the wrong argument type for the kind fails with ClassCastException. Any kind
        // other than 0, 1 or 2 reaches onError.
        switch (this.kind) {
            case 0:
                return onCreated((Integer) obj);
            case 1:
                return createApplication((String) obj);
            case 2:
                return onSubscribed((io.reactivex.disposables.Disposable) obj);
            default:
                return onError((Throwable) obj);
        }
    }
}
