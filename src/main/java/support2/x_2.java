package support2;

import java.io.Serializable;

/**
 * Kotlin's Ref.ObjectRef under its renamed name: a is the mutable value it boxes.
 */
public class x_2 implements Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(this.a);
    }
}
