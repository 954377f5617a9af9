package rpc;

import android.os.Bundle;

/**
 * One request app.viewholder.ComponentHolder (kind 13) sends to the messaging service: its id, what
 * (the kind of message), the data and whether an answer is awaited (1).
 */
public final class RpcRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int expectsAnswer;

    public RpcRequest(int id, int what, Bundle data, int expectsAnswer) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.expectsAnswer = expectsAnswer;
    }
}
