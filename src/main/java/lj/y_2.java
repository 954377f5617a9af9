package lj;

/**
 * Kotlin's Reflection under its renamed name: a gives a class's reference.
 */
public final class y_2 {

    private y_2() {
    }

    public static f a(Class<?> jClass) {
        return new f(jClass);
    }
}
