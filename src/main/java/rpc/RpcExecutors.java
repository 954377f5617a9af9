package rpc;

import java.util.concurrent.Executor;

/** The executors the cloud-messaging calls of app.viewholder.ComponentHolder (kind 13) continue on: DIRECT runs a step on the calling thread. */
public final class RpcExecutors {
    public static final Executor DIRECT = Runnable::run;

    private RpcExecutors() {
    }
}
