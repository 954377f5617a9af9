package ru.zalvevel.corpapp.feature.two_factor_auth;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** A login to a company system waits for the employee, who confirms it on Extra's two-factor screen. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorJobsTest extends JobTestBase {

    @Test
    public void aPendingLoginIsConfirmedOnTheTwoFactorScreen() throws Exception {
        AuthActivity auth = authenticate();
        // The warehouse check stores the two-factor flag, on unless it says otherwise.
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{}");
        String request = server.twoFactor.requestLogin(user().getUserId(), "Login to RDP server TS-01", 120);
        MainActivity main = main(auth);
        await(() -> user().preferences.getBoolean("ru.zalvevel.prefs_storage.2FA_AVAILABLE", false));
        main.findViewById(R.id.iv_extra).performClick();
        View row = shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_two_factor_auth);
        assertTrue(row.isShown());
        row.performClick();
        View screen = shown(main, R.id.twoFactorAuthFragment).requireView();
        await(() -> "Login to RDP server TS-01".equals(((TextView) screen.findViewById(R.id.tv_request_message)).getText().toString()));
        screen.findViewById(R.id.btn_confirm).performClick();
        await(() -> "confirmed".equals(server.twoFactor.status(request)));
        await(() -> !screen.findViewById(R.id.btn_confirm).isEnabled() && !screen.findViewById(R.id.btn_decline).isEnabled());
    }
}
