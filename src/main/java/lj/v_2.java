package lj;

/**
 * Kotlin's Ref.IntRef under its renamed name: a is the int it boxes.
 */
public final class v_2 {
    public int a;
}
