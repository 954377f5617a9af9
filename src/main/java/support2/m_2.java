package support2;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda (kotlin.jvm.internal) under its renamed name: the base of a lambda class, given
 * its arity.
 */
public abstract class m_2 extends Lambda<Object> {

    public m_2(int arity) {
        super(arity);
    }
}
