/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class RepositoryHolder {
    public final InstanceProvider value;

    public RepositoryHolder(InstanceProvider value) {
        this.value = value;
    }
}
