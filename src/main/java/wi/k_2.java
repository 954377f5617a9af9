package wi;

import java.io.Serializable;
import java.util.Objects;

/**
 * Kotlin's Pair under its renamed name: a is its first value, b its second.
 */
public final class k_2 implements Serializable {
    public final Object a;
    public final Object b;

    public k_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && Objects.equals(a, ((k_2) other).a) && Objects.equals(b, ((k_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
