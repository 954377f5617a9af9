/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class ApiHolder {
    public final InstanceProvider value;

    public ApiHolder(InstanceProvider value) {
        this.value = value;
    }
}
