/*
 * Holds one FactoryProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class StorageHolder {
    public final FactoryProvider value;

    public StorageHolder(FactoryProvider value) {
        this.value = value;
    }
}
