package app.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Kinds 0 to 2 return the activity's view-model store, creation extras and factory at call time,
 * and nothing is cached. Any other kind returns the fragment itself.
 */
public final class FragmentProvider extends Lambda implements Function0 {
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
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
