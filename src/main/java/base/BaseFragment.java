/*
 * Abstract fragment base on p_2 that adds one public presenter field typed Function1, left unset
 * here.
 */
package base;

import bc.p_2;

import kotlin.jvm.functions.Function1;

public abstract class BaseFragment extends p_2 {
    public Function1 presenter;
}
