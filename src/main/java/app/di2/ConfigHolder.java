package app.di2;

/**
 * Immutable wrapper for one InstanceProvider; null is stored as given, unchecked.
 */
public final class ConfigHolder {
    public final InstanceProvider value;

    public ConfigHolder(InstanceProvider value) {
        this.value = value;
    }
}
