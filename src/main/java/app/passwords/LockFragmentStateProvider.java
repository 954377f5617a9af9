package app.passwords;

import ru.zalvevel.corpapp.feature.passwords.LockFragment;

/**
 * kind picks which of three values from the fragment's activity is returned. Any kind other than 0 or 1
 * falls to the last branch.
 */
public final class LockFragmentStateProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final LockFragment fragment$delegate;

    public LockFragmentStateProvider(LockFragment lockFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment$delegate = lockFragment;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return fragment$delegate.requireActivity().getViewModelStore();
            case 1:
                return fragment$delegate.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment$delegate.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
