package app.coroutines;

/**
 * R8-merged static helpers under their renamed name; only the members the code calls.
 */
public final class q_2 {
    private q_2() {
    }

    /** One step of a data class's hashCode over a packed colour (a ULong): (hash + hash(value)) * factor. */
    public static int s(int hash, int factor, long value) {
        return (hash + wi.u_2.a(value)) * factor;
    }

    /** ViewModelProvider.Factory's default create from a Java class (a0.q_2.a). */
    public static androidx.lifecycle.ViewModel a(androidx.lifecycle.e1_2 factory, Class modelClass, s5.c_2 extras) {
        return a0.q_2.a(factory, modelClass, extras);
    }

    /** ViewModelProvider.Factory's default create from a Kotlin class (a0.q_2.b). */
    public static androidx.lifecycle.ViewModel b(androidx.lifecycle.e1_2 factory, lj.f modelClass, s5.d_2 extras) {
        return a0.q_2.b(factory, modelClass, extras);
    }

    /** Kotlin's String.plus: the two texts joined. */
    public static String t(String first, String second) {
        return first + second;
    }

    /**
     * DrawScope.drawRect's default form as UnaryAction kind 0 calls it: bit 8 of the mask takes the
     * default alpha (1); the colour filter and blend mode are the defaults.
     */
    public static void m(t2.e0_2 scope, a2.s brush, long topLeft, long size, float alpha, c2.e_2 style, int defaultsMask) {
        scope.drawRect(brush, topLeft, size, (defaultsMask & 8) != 0 ? 1.0F : alpha, style);
    }
}
