/*
 * Mutable, serializable box for a single int whose toString prints just the number, for example
 * "42".
 */
package support2;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
