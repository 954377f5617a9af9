package app.ui2;

import functions.NoArgFunction;

import support2.FunctionAdapter;

/**
 * Kinds 0 to 2 return values reached through T() at call time, and nothing is cached. Any other
 * kind returns the fragment itself.
 */
public final class FragmentProvider extends FunctionAdapter implements NoArgFunction {
    public final int kind;
    public final SelectSzsFragment fragment;

    public FragmentProvider(SelectSzsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SelectSzsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                return fragment.T().d();
            case 1:
                return fragment.T().c();
            case 2:
                return fragment.T().b();
            default:
                return fragment;
        }
    }
}
