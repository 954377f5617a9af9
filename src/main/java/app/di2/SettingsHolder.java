/*
 * Holds one FactoryProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class SettingsHolder {
    public final FactoryProvider value;

    public SettingsHolder(FactoryProvider value) {
        this.value = value;
    }
}
