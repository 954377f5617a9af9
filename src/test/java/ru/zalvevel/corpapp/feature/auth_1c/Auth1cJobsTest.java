/*
 * Drives the 1C authenticator through the real main screen against the test server.
 * `openAuthenticator` signs in and has the server answer the warehouse check with the
 * authenticator available and open the given 1C bases. It also marks the keyguard as secure and
 * grants the camera. It then waits for the stored availability flag and opens the authenticator
 * from the Extra row. One test feeds a QR result straight to the scanner's callback and waits for
 * the server to record the sign-in. The other picks the second of two bases and checks the session
 * and its countdown.
 */
package ru.zalvevel.corpapp.feature.auth_1c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.KeyguardManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.flow2.ScannerFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;

/** The 1C authenticator from Extra's row: sign a 1C client in by its QR code, and open a session in a 1C base. */
@RunWith(RobolectricTestRunner.class)
public class Auth1cJobsTest extends JobTestBase {

    /** Logs in as an employee the warehouse check gives the authenticator, on a device with a lock screen. */
    private Auth1cActivity openAuthenticator(String... bases) throws InterruptedException {
        AuthActivity auth = authenticate();
        // Publishes the warehouse check answer for this user, with `isAuthenticatorAvailable` set
        // to true.
        server.publishWhStat("checkWarehouseEmployee", user().getUserId(), "{\"isAuthenticatorAvailable\":true}");
        // With no bases given, as in the QR test, an empty list is opened.
        server.auth1c.openBases(user().getUserId(), bases);
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // Granted before the main screen starts, so the scan flow already holds the camera
        // permission.
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA");
        MainActivity main = main(auth);
        // Polls the flag the warehouse answer leads to, so the Extra row is pressed only once it
        // is true.
        await(() -> user().preferences.getBoolean("ru.zalvevel.prefs_storage.AUTH_1C_AVAILABLE", false));
        press(main.findViewById(R.id.iv_extra));
        // Finds the row by its label text inside the shown Extra fragment.
        press(shown(main, R.id.extraFragment).requireView(), main.getString(R.string.extra_row_auth_1c));
        return started(main, Auth1cActivity.class);
    }

    @Test
    public void aScannedQrCodeSignsThe1cClientIn() throws Exception {
        // The login code is taken before the authenticator opens, and it is what the camera will
        // read.
        String code = server.auth1c.showLoginCode();
        Auth1cActivity authenticator = openAuthenticator();
        await(() -> authenticator.findViewById(R.id.btn_scan) != null);
        assertEquals(authenticator.getString(R.string.button_scan), ((TextView) authenticator.findViewById(R.id.btn_scan)).getText().toString());
        press(authenticator.findViewById(R.id.btn_scan));
        idle();
        // The camera reads the code the 1C client shows.
        ScannerFragment scanner = (ScannerFragment) authenticator.getSupportFragmentManager().findFragmentByTag("SlpCameraScanner");
        // Bypasses the camera by handing the callback a QR result whose text is the code, with no
        // raw bytes or points.
        scanner.barcodeCallback.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        // Passes once the server names this user as the one who signed the code in.
        await(() -> user().getUserId().equals(server.auth1c.signedInBy(code)));
    }

    @Test
    public void aChosenBaseGetsASessionToConfirm() throws Exception {
        Auth1cActivity authenticator = openAuthenticator("Accounting", "Payroll");
        await(() -> authenticator.findViewById(R.id.a1c_tabs).isShown());
        press(authenticator.findViewById(R.id.btn_a1c_config));
        // Waits until both base rows are laid out, since pressing earlier could find no second
        // child.
        await(() -> authenticator.findViewById(R.id.rv_bases) != null && ((RecyclerView) authenticator.findViewById(R.id.rv_bases)).getChildCount() == 2);
        // Index 1 is the second row, and the session expected below names Payroll.
        press(((RecyclerView) authenticator.findViewById(R.id.rv_bases)).getChildAt(1));
        press(authenticator.findViewById(R.id.btn_send));
        // Expects exactly one session, written as "userId: Payroll".
        await(() -> server.auth1c.sessions().equals(List.of(user().getUserId() + ": Payroll")));
        idle();
        // The session waits in the 1C client for the time the service gave, counted down on the screen.
        int secondsLeft = Integer.parseInt(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_timer)).getText().toString());
        // The timer must read from 1 to 60 inclusive, so a reading of 0 or 61 fails.
        assertTrue(secondsLeft > 0 && secondsLeft <= 60);
    }
}
