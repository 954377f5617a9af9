/*
 * Mutable, serializable box for any object; toString prints the value's own string, or "null" when
 * the value is null.
 */
package support2;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
