/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class PreferencesHolder {
    public final InstanceProvider value;

    public PreferencesHolder(InstanceProvider value) {
        this.value = value;
    }
}
