package q3;

/**
 * Compose's IntOffset under its renamed name, as the merged code uses it: a holds the packed x/y
 * value (app/ui/compose/ComposeLambda builds one), and the static a is IntOffset's equals on two
 * packed values (app/coroutines/ComposeLambda kind 8 compares the visual offset with zero).
 */
public final class l_2 {
    public final long a;

    public l_2(long packedValue) {
        this.a = packedValue;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
