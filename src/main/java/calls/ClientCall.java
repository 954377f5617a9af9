package calls;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import sdkclient.SdkClient;

/**
 * Stand-in for the remote call of the Play services service UiHelpers.initSdkClient calls (its name is the store it
 * asks for). The service is not identified and can't be had here: the call reports it unavailable.
 */
public final class ClientCall implements RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> {
    public final SdkClient client;
    public final String name;

    public ClientCall(SdkClient client, String name) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void accept(Api.AnyClient service, TaskCompletionSource<Object> result) {
        result.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, name)));
    }
}
