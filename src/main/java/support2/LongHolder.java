/*
 * The long counterpart of IntHolder: a serializable mutable box whose toString prints only the
 * value.
 */
package support2;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
