/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class ResolverHolder {
    public final InstanceProvider value;

    public ResolverHolder(InstanceProvider value) {
        this.value = value;
    }
}
