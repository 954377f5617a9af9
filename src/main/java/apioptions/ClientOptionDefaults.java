package apioptions;

/** Play services' Api.ApiOptions.NO_OPTIONS under its renamed name: a client built with no options. */
public final class ClientOptionDefaults {
    public static final ClientOptions NO_OPTIONS = new ClientOptions() {
    };

    private ClientOptionDefaults() {
    }
}
