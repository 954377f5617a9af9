package callbacks;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Reads the answer of a messaging registration request (app.viewholder.ComponentHolder kind 13
 * attaches it): the registration id, or the "unregistered" value; an error in the answer fails
 * with that error (INSTANCE_ID_RESET for "RST"), no answer with SERVICE_NOT_AVAILABLE.
 */
public final class TaskCallback implements Continuation<Object, Object> {
    private final int kind;
    private final Object owner;

    public TaskCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        Object result = task.getResult(IOException.class);
        if (!(result instanceof Bundle)) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        Bundle answer = (Bundle) result;
        String token = answer.getString("registration_id");
        if (token != null) {
            return token;
        }
        String unregistered = answer.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = answer.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + answer, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
