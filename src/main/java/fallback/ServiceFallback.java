package fallback;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import rpc.RpcClient;

/**
 * Follows a request sent through the messaging service (app.viewholder.ComponentHolder kind 13):
 * when the service answers that the request must go through the messenger ("google.messenger"),
 * the request is sent again; any other outcome is kept.
 */
public final class ServiceFallback implements Continuation<Object, Task<Object>> {
    private final int kind;
    private final RpcClient registrar;
    private final Bundle data;

    public ServiceFallback(int kind, RpcClient registrar, Bundle data) {
        this.kind = kind;
        this.registrar = registrar;
        this.data = data;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful() && task.getResult() instanceof Bundle
                && ((Bundle) task.getResult()).containsKey("google.messenger")) {
            return registrar.sendViaService(data).task;
        }
        return task;
    }
}
