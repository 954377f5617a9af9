/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class ClientHolder {
    public final InstanceProvider value;

    public ClientHolder(InstanceProvider value) {
        this.value = value;
    }
}
