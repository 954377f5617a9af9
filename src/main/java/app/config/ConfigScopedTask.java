package app.config;

import core.ScopedComponent;

/**
 * A thin wrapper that gives access to the {@link ConfigRequest} it was created with.
 */
public abstract class ConfigScopedTask extends ScopedComponent {

    /** The request this object was created with. */
    public final ConfigRequest request;

    /**
     * A null request throws NullPointerException, since its owner is read before the field is set.
     */
    public ConfigScopedTask(ConfigRequest request) {
        super(request.owner);
        this.request = request;
    }
}
