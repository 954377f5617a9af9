/*
 * Names the type List<? extends Bank> for reflection.
 */
package app.storage;

import java.util.List;

import app.reflection.TypeHolder;

/**
 * A named subclass keeps TypeHolder's type argument in its generic superclass, where reflection
 * can read it at runtime.
 */
public final class BankListType extends TypeHolder<List<? extends Bank>> {}
