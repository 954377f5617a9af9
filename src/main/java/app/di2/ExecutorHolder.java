/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class ExecutorHolder {
    public final InstanceProvider value;

    public ExecutorHolder(InstanceProvider value) {
        this.value = value;
    }
}
