/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class ClockHolder {
    public final InstanceProvider value;

    public ClockHolder(InstanceProvider value) {
        this.value = value;
    }
}
