package ru.zalvevel.corpapp.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import auth.AuthFragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;
import ru.zalvevel.corpapp.feature.push_services.HuaweiMessagingService;

/**
 * The login code read from the SMS (Play services' SMS Retriever hands it over with the employee's consent) or brought
 * by a push fills the code field and logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeJobTest extends JobTestBase {

    /** The login screen, the code asked for: it waits for the code on its second step. */
    private AuthActivity codeAsked() throws InterruptedException {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AuthFragment login = (AuthFragment) auth.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View view = login.requireView();
        press(view.findViewById(R.id.et_phone));
        ((EditText) view.findViewById(R.id.et_phone)).setText(PHONE);
        enterBirthday(login);
        press(view, auth.getString(R.string.button_send));
        await(() -> view.findViewById(R.id.et_code).isShown());
        // The second step shows the code field and its buttons only; the first step's fields are hidden.
        assertFalse(view.findViewById(R.id.et_phone).isShown());
        assertFalse(view.findViewById(R.id.tv_code_error).isShown());
        return auth;
    }

    @Test
    public void theRetrievedSmsFillsTheCodeAndLogsIn() throws Exception {
        AuthActivity auth = codeAsked();
        View view = auth.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();

        // Another app's broadcast of the same action, without Play services' permission, opens nothing of its own.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(auth).peekNextStartedActivityForResult();
        Bundle forged = new Bundle();
        forged.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        forged.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent(Intent.ACTION_VIEW));
        auth.getApplicationContext().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(forged));
        idle();
        assertSame(started, Shadows.shadowOf(auth).peekNextStartedActivityForResult());

        // Declined on the consent screen: the code stays to be typed.
        smsRetrieved(auth, Activity.RESULT_CANCELED, null);
        assertEquals("", ((EditText) view.findViewById(R.id.et_code)).getText().toString());
        assertFalse(auth.isFinishing());

        String code = server.smsCode(PHONE);
        smsRetrieved(auth, Activity.RESULT_OK, "Your login code: " + code + " Do not share it.");
        await(auth::isFinishing);
        assertEquals(code, ((EditText) view.findViewById(R.id.et_code)).getText().toString());
        assertNotNull(user().getUserId());
    }

    @Test
    public void aPushWithTheCodeFillsTheCodeAndLogsIn() throws Exception {
        AuthActivity auth = codeAsked();
        View view = auth.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        String code = server.smsCode(PHONE);
        Robolectric.buildService(HuaweiMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(Map.of("title", "Код подтверждения", "body", "Ваш код " + code)));
        await(auth::isFinishing);
        assertEquals(code, ((EditText) view.findViewById(R.id.et_code)).getText().toString());
        assertNotNull(user().getUserId());
        // The code's broadcast is addressed to this app alone.
        Intent sent = Shadows.shadowOf((Application) auth.getApplicationContext()).getBroadcastIntents().stream()
                .filter(i -> "ru.zalvevel.simalife.PUSH_CODE_RECEIVED_ACTION".equals(i.getAction())).findFirst().get();
        assertEquals(auth.getPackageName(), sent.getPackage());
    }

    @Test
    public void aCodeSentAgainIsAnnouncedAndTypedLogsIn() throws Exception {
        AuthActivity auth = codeAsked();
        View view = auth.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        press(view, auth.getString(R.string.change_phone_send_again));
        // The alert that tells the code went out again, with its one button.
        String told = auth.getString(R.string.auth_sent_success_dialog_message) + "\n" + auth.getString(R.string.ok) + "\n";
        await(() -> ShadowDialog.getLatestDialog() != null && told.equals(DirectoryJobsTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())));
        AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
        press(sent.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertFalse(sent.isShowing());

        EditText field = view.findViewById(R.id.et_code);
        press(field);
        // The code the SMS brought, typed, logs in.
        field.setText(server.smsCode(PHONE));
        press(view, auth.getString(R.string.button_confirm));
        await(auth::isFinishing);
        assertNotNull(user().getUserId());
    }

    /**
     * Play services retrieved an SMS and sent it under its permission: its consent screen opens and answers with the
     * message (or nothing, declined).
     */
    private static void smsRetrieved(AuthActivity auth, int answer, String message) throws InterruptedException {
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        auth.getApplicationContext().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras), SmsRetriever.SEND_PERMISSION);
        idle();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(auth).getNextStartedActivityForResult();
        assertSame(consent, asked.intent);
        Shadows.shadowOf(auth).receiveResult(asked.intent, answer,
                message == null ? null : new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
        idle();
    }
}
