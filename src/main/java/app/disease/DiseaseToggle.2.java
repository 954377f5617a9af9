package app.disease;

import android.content.Context;
import android.content.Intent;

import app.shared.ErrorRecovery;
import app.util.ErrorMapper;
import features.FeatureFlags;
import handlers.ResultHandler;
import tasks.Outcome;

/**
 * The rest of DiseaseToggle: the Context/Intent form and its handleResult,
 * Firebase Messaging's broadcast processor continuation (on result 402, the messaging service is bound
 * instead) that R8 merged here and no caller builds. It reads the processor's private static
 * bindToMessagingService (ErrorRecovery.recover) and its continuation (ErrorMapper 13). It goes back
 * into DiseaseToggle (which then implements ResultHandler again) once those reads are settled; its
 * names are unwritten: handlers.ResultHandler and tasks.Outcome (Play services' task continuation and
 * task), features.FeatureFlags.isEnabled (PlatformVersion.isAtLeastO).
 */
final class DiseaseToggle implements ResultHandler {
    private final Object first;
    private final Object second;
    private final boolean add;

    public DiseaseToggle(Context context, Intent intent, boolean add) {
        this.first = context;
        this.second = intent;
        this.add = add;
    }

    @Override
    public Object handleResult(Outcome outcome) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // Recovery applies only when the flag is on and the result is 402; otherwise the outcome
        // is returned unchanged. The result is read only when the flag is on.
        Object result = FeatureFlags.isEnabled() && ((Integer) outcome.getResult()).intValue() == 402 ?
                ErrorRecovery.recover(context, intent, add)
                        .recoverWith(new com.bumptech.glide.j_2(1), new ErrorMapper(13)) :
                (outcome);
        return result;
    }
}
