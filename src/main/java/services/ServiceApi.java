package services;

import apioptions.ClientOptions;

import com.google.android.gms.common.api.Api;

/** Play services' Api (a service's client description) under its renamed name; the real class is final, so it is held. */
public final class ServiceApi {
    public final Api<ClientOptions> api;

    public ServiceApi(Api<ClientOptions> api) {
        this.api = api;
    }
}
