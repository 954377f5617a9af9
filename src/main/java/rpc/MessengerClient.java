package rpc;

import android.content.Context;

import com.google.android.gms.cloudmessaging.Rpc;

import tasks.PendingTask;

/**
 * The one client per process that app.viewholder.ComponentHolder (kind 13) sends requests through
 * to newer Play services: nextId numbers the requests, sendRequest hands one's data to the public
 * Rpc.send.
 */
public final class MessengerClient {
    private static MessengerClient instance;
    private final Rpc rpc;
    public int nextId;

    private MessengerClient(Context context) {
        rpc = new Rpc(context);
    }

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerClient(context.getApplicationContext());
        }
        return instance;
    }

    public PendingTask sendRequest(RpcRequest request) {
        return new PendingTask(rpc.send(request.data));
    }
}
