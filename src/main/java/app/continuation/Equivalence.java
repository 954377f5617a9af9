/*
 * Two-value sameness test that ProvidedValueResolver hands to ProvidedStateHolder.
 */
package app.continuation;

public interface Equivalence {
    boolean equivalent(Object obj, Object obj2);
}
