package lj;

/**
 * Kotlin's Lambda (kotlin.jvm.internal) under its other renamed name, as support2.m_2: the base of
 * a lambda class, given its arity.
 */
public abstract class m_2 extends support2.m_2 {

    public m_2(int arity) {
        super(arity);
    }
}
