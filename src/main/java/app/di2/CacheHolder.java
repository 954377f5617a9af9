/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class CacheHolder {
    public final InstanceProvider value;

    public CacheHolder(InstanceProvider value) {
        this.value = value;
    }
}
