/*
 * Function1 steps for the create-request chain in CreateAverageSalaryViewModel.onDataChanged,
 * chosen by kind: 0 runs on success, 1 turns a barcode into the create request, 2 turns loading
 * on, and any other kind handles an error. Kind 1 reads fromDate, toDate, targetType and comment
 * from the view model at call time, so the values in effect when the chain reaches it are the ones
 * sent.
 */
package applications.averagesalary;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.b4_2;

import support2.NullChecks;

import app.di2.AppBase;

import util.ErrorFactory;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import kotlin.Unit;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import io.reactivex.Single;


import app.text2.StringUtils;

import app.draberel.LayoutUtilsKt;

public final class CreateAverageSalaryHandler implements Function1 {
    public final int kind;

    public CreateAverageSalaryHandler(CreateAverageSalaryViewModel createAverageSalaryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = createAverageSalaryViewModel;
    }

    public final CreateAverageSalaryViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CreateAverageSalaryViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                MutableLiveData mutableLiveData = viewModel.alertState;
                StringResolver stringResolver = AppBase.appHelper;
                // Posts a one-shot alert for the created application and then passes createdEvent
                // on.
                mutableLiveData.setValue(new OneShotValue(b4_2.C().a(R.string.applications_created)));
                LayoutUtilsKt.registerLifecycleHelper(viewModel.createdEvent);
                return unit;
            case 1:
                String barcode = (String) obj;
                NullChecks.checkParameterNotNull(barcode, "barcode");
                String userId = viewModel.userStorage.getUserId();
                if (userId == null) {
                    // A missing user id stops the chain with an HTTP-style error before any
                    // request is built, so the error branch runs instead of the request.
                    throw ErrorFactory.httpError(401, 4, "userId == null");
                }
                Object fromValue = viewModel.fromDate.getValue();
                NullChecks.checkNotNull(fromValue);
                LocalDate fromDate = (LocalDate) fromValue;
                Object toValue = viewModel.toDate.getValue();
                NullChecks.checkNotNull(toValue);
                LocalDate toDate = (LocalDate) toValue;
                StringResolver stringResolver2 = AppBase.appHelper;
                // Both dates use the same date format from CreateAverageSalaryParams; the comment
                // is trimmed before sending, so a blank comment is sent as an empty string.
                Single request = ApplicationsApiDefaults.createApplicationWithDefaults(viewModel.applicationsApi, userId, null, "SL_createAverageSalaryMemo", new ApplicationReq(new ApplicationReq.CreateAverageSalaryParams(barcode, fromDate.format(ApplicationReq.CreateAverageSalaryParams.Companion.getDateFormat()), toDate.format(ApplicationReq.CreateAverageSalaryParams.Companion.getDateFormat()), b4_2.C().a(viewModel.targetType.getTitleRes()), StringUtils.trim(viewModel.comment).toString())), 2, null);
                // The response body is dropped, because only completion or failure matters to the
                // next step of the chain.
                return request.ignoreElement();
            case 2:
                // Only turns loading on; the chain's doFinally turns it off on success, error or
                // disposal.
                viewModel.loadingState.j(Boolean.TRUE);
                return unit;
            default:
                Throwable it = (Throwable) obj;
                NullChecks.checkNotNull(it);
                // A null throwable fails the check before handleError runs.
                viewModel.handleError(it, false, true);
                return unit;
        }
    }
}
