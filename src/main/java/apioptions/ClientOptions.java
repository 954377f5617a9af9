package apioptions;

import com.google.android.gms.common.api.Api;

/** Play services' Api.ApiOptions under the renamed name UiHelpers.initSdkClient builds its client with (options not required). */
public interface ClientOptions extends Api.ApiOptions.NotRequiredOptions {
}
