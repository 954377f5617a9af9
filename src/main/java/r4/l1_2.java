package r4;

/**
 * AndroidX's WindowInsetsCompat implementation part (package-private in the library) under its renamed name: n tells
 * whether the insets were consumed.
 */
public abstract class l1_2 {
    public abstract boolean n();
}
