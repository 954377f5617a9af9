package rpc;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Gives a messaging request's answer, or fails with SERVICE_NOT_AVAILABLE (the request's failure as
 * its cause) when the request failed (app.viewholder.ComponentHolder kind 13).
 */
public final class ResponseUnwrapper implements Continuation<Object, Object> {
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

    private ResponseUnwrapper() {
    }

    @Override
    public Object then(Task<Object> task) throws IOException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
