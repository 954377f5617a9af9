package clientapi;

import services.ServiceApi;

/**
 * Stands for the Api constant of the Play services service UiHelpers.initSdkClient calls, which is not identified and
 * not on the class path (its client builder is that service's own): the field is never set. Nothing calls initSdkClient.
 */
public final class ClientApis {
    public static ServiceApi API;

    private ClientApis() {
    }
}
