/*
 * Carries out the separate steps of the car pass creation request that the view model starts, one
 * step per type value. Every step reads or writes state on the shared CreateCarPassViewModel. The
 * request step takes the stored user id and phone from UserStorage and adds the brand, model and
 * car number the view model holds. It then posts the request through ApplicationsApi and returns
 * it as a Completable produced by ignoreElement and passed through xh.a_2.of. The other steps
 * update loading, alert and navigation LiveData or hand the failure to handleError, and each of
 * them returns Unit.
 */
package app.ui.base;

import io.reactivex.Single;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import kotlin.Unit;

import app.draberel.LayoutUtilsKt;

import util.ErrorFactory;

import kotlin.jvm.functions.Function1;

import util.PhoneUtils;

import prefs.UserStorage;

import io.reactivex.disposables.Disposable;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;


import support2.NullChecks;


/**
 * Steps of the create request, chosen by type: 0 after completion, 1 builds the request from a
 * barcode, 2 shows the progress, any other handles errors.
 */
public final class CreateCarPassCallback implements Function1 {

    /**
     * Step selector read in invoke. Every value above 2 falls into the error branch.
     */
    public final int type;
    public final CreateCarPassViewModel viewModel;

    public CreateCarPassCallback(CreateCarPassViewModel createCarPassViewModel, int i) {
        this.type = i;
        this.viewModel = createCarPassViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        CreateCarPassViewModel createCarPassViewModel = this.viewModel;
        switch (type) {
            case 0:
                MutableLiveData successMessage = createCarPassViewModel.alertState;
                StringResolver stringResolver = AppBase.appHelper;
                // This step is delivered on the main scheduler, where setValue is allowed. The
                // created message is posted before the navigation event is registered.
                successMessage.setValue(new OneShotValue(b4_2.C().a(R.string.applications_created)));
                LayoutUtilsKt.registerLifecycleHelper(createCarPassViewModel.navigateEvent);
                return Unit.INSTANCE;
            case 1:
                String barcode = (String) obj;
                NullChecks.checkNotNullParameter(barcode, "barcode");
                UserStorage userStorage = createCarPassViewModel.userStorage;
                String userId = userStorage.getUserId();
                // Without a stored user id the request is never sent. The step throws the error
                // built with code 401 instead.
                if (userId == null) {
                    throw ErrorFactory.create(401, 4, "userId == null");
                }
                String phone = userStorage.getPhone();
                String normalizedPhone;
                // The phone is optional. When none is stored, or normalize returns null, the
                // request carries an empty string.
                if (phone == null || (normalizedPhone = PhoneUtils.normalize(phone)) == null) {
                    normalizedPhone = "";
                }
                // Argument order is barcode, brand, model, car number, phone. The values are read
                // from the view model at the moment the request is built, after confirmation, not
                // when they were typed.
                ApplicationReq.CreateCarPassParams createCarPassParams = new ApplicationReq.CreateCarPassParams(barcode, createCarPassViewModel.brand, createCarPassViewModel.model, createCarPassViewModel.carNumber, normalizedPhone);
                ApplicationReq applicationReq = new ApplicationReq(createCarPassParams);
                Single request = ApplicationsApiDefaults.createApplicationWithDefaults(createCarPassViewModel.applicationsApi, userId, null, "SL_carPassCreate", applicationReq, 2, null);
                return xh.a_2.of(request.ignoreElement());
            case 2:
                // The Disposable argument is not used; only the moment this step is called
                // matters.
                Disposable it = (Disposable) obj;
                // Shows the progress while the request runs.
                createCarPassViewModel.loadingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                // A null throwable is rejected here. A real failure goes to the inherited
                // handleError with the flags false and true.
                NullChecks.checkNotNull(it2);
                createCarPassViewModel.handleError(it2, false, true);
                return Unit.INSTANCE;
        }
    }
}
