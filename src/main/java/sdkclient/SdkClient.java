package sdkclient;

import android.content.Context;

import apioptions.ClientOptions;
import apioptions.ClientSettings;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import services.ServiceApi;

/** Play services' GoogleApi client under its renamed name; execute(kind, call) is its read (0), write (1) or best-effort write (2). */
public final class SdkClient extends GoogleApi<ClientOptions> {
    public SdkClient(Context context, ServiceApi api, ClientOptions options, ClientSettings settings) {
        super(context, api.api, options, settings.settings);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Task execute(int kind, TaskApiCall call) {
        return kind == 0 ? doRead(call) : kind == 1 ? doWrite(call) : doBestEffortWrite(call);
    }
}
