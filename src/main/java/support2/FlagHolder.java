package support2;

import java.io.Serializable;

/**
 * Kotlin's Ref.BooleanRef under the name these files use: a public mutable boolean box.
 */
public final class FlagHolder implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
