/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class ScopeHolder {
    public final InstanceProvider value;

    public ScopeHolder(InstanceProvider value) {
        this.value = value;
    }
}
