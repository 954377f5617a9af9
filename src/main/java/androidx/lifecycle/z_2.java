/*
 * Declares the interface z_2, whose single method g takes no arguments and returns a b0_2.
 */
package androidx.lifecycle;

public interface z_2 {
    b0_2 g();
}
