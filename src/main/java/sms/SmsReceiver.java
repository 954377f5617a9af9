package sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.slp.helper.SmsVerificationBroadcastReceiver;

/**
 * Play services' SMS Retriever receiver: hands the consent intent of a retrieved SMS to the
 * callback (SmsVerificationBroadcastReceiver).
 */
public final class SmsReceiver extends BroadcastReceiver {
    public static final int companionMarker = 0;
    public final SmsVerificationBroadcastReceiver receiver;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public SmsReceiver(int kind, Function1 onSmsReceived, boolean unused) {
        this.receiver = new SmsVerificationBroadcastReceiver(onSmsReceived);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        receiver.onReceive(context, intent);
    }
}
