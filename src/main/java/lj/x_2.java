package lj;

/**
 * Kotlin's Ref.ObjectRef under its other renamed name, as support2.x_2: a is the mutable value it
 * boxes.
 */
public final class x_2 extends support2.x_2 {
}
