/*
 * Reacts to a passwords check for PasswordsViewModel, with kind choosing the role. Kind 0 receives
 * a Disposable and passes TRUE to loadingState.j; any other value handles a Throwable. The failure
 * branch does one of three things: it drops the stored data and reports that passwords are
 * unavailable, falls back to recent saved passwords, or reports a check error.
 */
package app.passwords;

import androidx.lifecycle.MutableLiveData;

import http.ApiResponseException;
import app.draberel.LayoutUtilsKt;
import app.di2.AppBase;
import app.flow2.DialogData;
import app.storage.AppClock;
import app.ui.helpers.UiHelpers;
import com.google.android.gms.internal.measurement.b4_2;
import java.time.OffsetDateTime;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.StringResolver;
import timber.log.Timber;

public final class PasswordsCheckCallback implements kotlin.jvm.functions.Function1 {

    public final PasswordsViewModel viewModel;

    public PasswordsCheckCallback(PasswordsViewModel passwordsViewModel, int i) {
        this.kind = i;
        this.viewModel = passwordsViewModel;
    }

    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PasswordsViewModel passwordsViewModel = viewModel;
        switch (this.kind) {
            case 0: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                passwordsViewModel.loadingState.j(Boolean.TRUE);
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                Timber.d(th);
                AppClock appClock = passwordsViewModel.currentDateWrapper;
                MutableLiveData mutableLiveData = passwordsViewModel.successState;
                // The current time comes from the view model's AppClock, so the age check follows
                // that clock.
                OffsetDateTime offsetDateTime = UiHelpers.toOffsetDateTime(appClock.currentTimeMillis());
                // A 404 from the API clears isChecking and the stored passwords data and shows the
                // not-available dialog, however recent the saved data is.
                if ((th instanceof ApiResponseException) && ((ApiResponseException) th).code == 404) {
                    passwordsViewModel.isChecking = false;
                    passwordsViewModel.userStorage.setPasswordsData(null);
                    StringResolver stringResolver = AppBase.appHelper;
                    String string = b4_2.C().a(R.string.error);
                    String string2 = b4_2.C().a(R.string.passwords_not_available);
                    mutableLiveData.setValue(new DialogData(string2, string, 0, null, null, null, null, null, 1020));
                } else {
                    PasswordsData passwordsData = (PasswordsData) passwordsViewModel.passwordsData.getValue();
                    if (passwordsData != null) {
                        // Saved passwords stay usable for 30 days after they were created
                        OffsetDateTime offsetDateTimePlusDays = passwordsData.createdAt.plusDays(30L);
                        // Example: data created 10 days ago expires 20 days from now, so
                        // isChecking turns true and checkInProgress is signalled; data 31 days old
                        // is past its limit and falls through.
                        if (offsetDateTimePlusDays != null && offsetDateTimePlusDays.isAfter(offsetDateTime)) {
                            passwordsViewModel.isChecking = true;
                            LayoutUtilsKt.registerLifecycleHelper(passwordsViewModel.checkInProgress);
                            return unit;
                        }
                    }
                    // Reached when there is no saved data or it is too old; isChecking is cleared
                    // and the generic check-error dialog is posted.
                    passwordsViewModel.isChecking = false;
                    StringResolver stringResolver2 = AppBase.appHelper;
                    String string3 = b4_2.C().a(R.string.error);
                    String string4 = b4_2.C().a(R.string.passwords_check_available_error);
                    mutableLiveData.setValue(new DialogData(string4, string3, 0, null, null, null, null, null, 1020));
                }
                return unit;
            }
        }
    }
}
