/*
 * Holds one FactoryProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class ValueHolder {
    public final FactoryProvider value;

    public ValueHolder(FactoryProvider value) {
        this.value = value;
    }
}
