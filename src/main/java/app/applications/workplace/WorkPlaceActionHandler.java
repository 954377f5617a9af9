/*
 * Holds the steps that WorkPlaceViewModel.onDataChanged wires into its create-request chain, one
 * step per instance, picked by mode. Mode 1 turns the incoming string and the trimmed name into
 * the create request, mode 2 raises the loading flag, the default hands a Throwable to
 * handleError, and mode 0 posts the success text and fires doneEvent. All of them work on the
 * shared view model they were given.
 */
package app.applications.workplace;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import util.ErrorFactory;

import app.draberel.j_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import app.text2.StringUtils;

import kotlin.Unit;

/**
 * Steps of the work place application request
 */
public final class WorkPlaceActionHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final WorkPlaceViewModel viewModel;

    public WorkPlaceActionHandler(WorkPlaceViewModel workPlaceViewModel, int i2) {
        this.mode = i2;
        this.viewModel = workPlaceViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        Unit unit = Unit.INSTANCE;
        WorkPlaceViewModel viewModel = this.viewModel;
        switch (i2) {
            case 0: {
                i0_2 messageEvents = viewModel.alertState;
                StringResolver stringResolver = AppBase.stringResolver;
                // The message text is resolved when the success step runs, not when the handler is
                // built.
                String text = b4_2.C().a(R.string.applications_created);
                messageEvents.j(new OneShotValue(text));
                q8.j_2.F(viewModel.doneEvent);
                return unit;
            }
            case 1: {
                String barcode = (String) obj;
                String str = viewModel.userStorage.getUserId();
                // Without a user id no request is built; the step throws the error that
                // ErrorFactory makes with code 401 instead of returning a source.
                if (str == null) {
                    throw ErrorFactory.createHttpError(401, 4, "userId == null");
                }
                // The name is read from the view model when this step runs, so edits made after
                // subscribing but before this point are included.
                String nameText = StringUtils.trimText(viewModel.name).toString();
                ApplicationReq.CreateWorkPlaceParams params = new ApplicationReq.CreateWorkPlaceParams(barcode, nameText);
                xh.n_2 request = xh.n_2.of(ApplicationsApiDefaults.createApplicationWithDefaults(viewModel.applicationsApi, str, null,
                        "SL_createCertificateFromJob", new ApplicationReq(params), 2, null));
                // Unlike the other modes, this one returns a source object instead of Unit.
                return new gi.c_2(3, request);
            }
            case 2:
                viewModel.loadingState.j(Boolean.TRUE);
                return unit;
            // Mode 3 and any value outside 0 to 2 land here, so obj must be a Throwable or the
            // cast throws.
            default: {
                Throwable error = (Throwable) obj;
                viewModel.handleError(error, false, true);
                return unit;
            }
        }
    }
}
