/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class FactoryHolder {
    public final InstanceProvider value;

    public FactoryHolder(InstanceProvider value) {
        this.value = value;
    }
}
