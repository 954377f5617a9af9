package oj;

import kotlin.random.Random;

/**
 * Kotlin's Random under its renamed name: a is the default generator, b its nextInt.
 */
public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    public int b() {
        return Random.Default.nextInt();
    }
}
