/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class LoggerHolder {
    public final InstanceProvider value;

    public LoggerHolder(InstanceProvider value) {
        this.value = value;
    }
}
