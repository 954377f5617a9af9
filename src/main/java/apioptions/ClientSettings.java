package apioptions;

import com.google.android.gms.common.api.GoogleApi;

/** Play services' GoogleApi.Settings under its renamed name; DEFAULT is GoogleApi.Settings.DEFAULT_SETTINGS. */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings(GoogleApi.Settings.DEFAULT_SETTINGS);

    public final GoogleApi.Settings settings;

    public ClientSettings(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
