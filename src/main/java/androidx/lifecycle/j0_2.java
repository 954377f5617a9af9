package androidx.lifecycle;

/**
 * The lifecycle library's Observer under its renamed name: a is onChanged.
 */
public interface j0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
