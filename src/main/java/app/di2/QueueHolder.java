/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class QueueHolder {
    public final InstanceProvider value;

    public QueueHolder(InstanceProvider value) {
        this.value = value;
    }
}
