package app.passwords;

import ru.zalvevel.corpapp.feature.passwords.PasswordsFragment;

/**
 * kind picks which of three values from the fragment's activity is returned. Any kind other than 0 or 1
 * falls to the last branch.
 */
public final class PasswordsFragmentStateProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final PasswordsFragment fragment$delegate;

    public PasswordsFragmentStateProvider(PasswordsFragment passwordsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment$delegate = passwordsFragment;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        PasswordsFragment passwordsFragment = fragment$delegate;
        switch (this.kind) {
            case 0:
                return passwordsFragment.requireActivity().getViewModelStore();
            case 1:
                return passwordsFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return passwordsFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
