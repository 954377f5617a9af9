/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class DispatcherHolder {
    public final InstanceProvider value;

    public DispatcherHolder(InstanceProvider value) {
        this.value = value;
    }
}
