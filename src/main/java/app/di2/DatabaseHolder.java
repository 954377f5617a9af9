/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class DatabaseHolder {
    public final InstanceProvider value;

    public DatabaseHolder(InstanceProvider value) {
        this.value = value;
    }
}
