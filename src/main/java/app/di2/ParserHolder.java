/*
 * Holds one InstanceProvider in a final field, stored unchecked by the constructor.
 */
package app.di2;

public final class ParserHolder {
    public final InstanceProvider value;

    public ParserHolder(InstanceProvider value) {
        this.value = value;
    }
}
