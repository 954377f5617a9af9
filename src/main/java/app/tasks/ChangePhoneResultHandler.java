/*
 * Handles results of the change-phone requests for the view model, picked by kind. Kind 0 passes
 * any error to handleError, and kinds 1 and 2 set loading to true. Kind 3 stores the received
 * ChangePhoneData and switches the screen from phone entry to code entry. Any other kind sorts a
 * failed code submission into a wrong-code message or general error handling. Every kind returns
 * Unit.INSTANCE.
 */
package app.tasks;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.b4_2;

import retrofit2.HttpException;

import app.di2.AppBase;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneViewModel;
import ru.zalvevel.corpapp.core.model.profile.ChangePhoneData;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ChangePhoneResultHandler implements Function1 {
    public final int kind;
    public final ChangePhoneViewModel viewModel;

    public ChangePhoneResultHandler(ChangePhoneViewModel changePhoneViewModel, int kind) {
        this.kind = kind;
        this.viewModel = changePhoneViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ChangePhoneViewModel changePhoneViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable)object;
                NullChecks.checkNotNull(throwable);
                changePhoneViewModel.handleError(throwable, false, true);
                break;
            }
            case 1: {
                ((MutableLiveData) changePhoneViewModel.getLoading()).setValue(true);
                break;
            }
            case 2: {
                ((MutableLiveData) changePhoneViewModel.getLoading()).setValue(true);
                break;
            }
            case 3: {
                // The argument must be a ChangePhoneData. It is stored before the inputs switch,
                // so later resend and change checks can read it.
                changePhoneViewModel.changePhoneData = (ChangePhoneData)object;
                ((MutableLiveData) changePhoneViewModel.getPhoneInputVisible()).setValue(false);
                ((MutableLiveData) changePhoneViewModel.getCodeInputVisible()).setValue(true);
                // Started only after the inputs have switched, while the code field is visible.
                changePhoneViewModel.startSmsRetriever();
                break;
            }
            default: {
                Throwable throwable = (Throwable)object;
                // Only an HttpException is checked for a wrong code; any other error goes to
                // handleError.
                if (throwable instanceof HttpException) {
                    // For example, 401 and 403 set the wrong-code text and stop, while 404 or 500
                    // fall through to handleError just as a non-HTTP error does.
                    int code = ((HttpException)throwable).code();
                    // Client errors from 400 to 403 mean a wrong confirmation code.
                    if (400 <= code && code < 404) {
                        MutableLiveData codeError = (MutableLiveData) changePhoneViewModel.getCodeErrorLiveData();
                        StringResolver stringResolver = AppBase.appHelper;
                        String message = b4_2.C().a(R.string.change_phone_error_wrong_code);
                        codeError.setValue(message);
                        break;
                    }
                }
                NullChecks.checkNotNull(throwable);
                changePhoneViewModel.handleError(throwable, false, true);
            }
        }
        return unit;
    }
}
