/*
 * Returns one of three values from the activity on demand, chosen by kind: 0 gives the default
 * view model factory, 1 gives the view model store, and any other value gives the default creation
 * extras.
 */
package app.passwords;

import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity;

public final class PasswordsActivityProvider implements kotlin.jvm.functions.Function0 {

    public final PasswordsActivity activity$delegate;

    public PasswordsActivityProvider(PasswordsActivity passwordsActivity, int i) {
        this.kind = i;
        this.activity$delegate = passwordsActivity;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return activity$delegate.getDefaultViewModelProviderFactory();
            case 1:
                return activity$delegate.getViewModelStore();
            default:
                return activity$delegate.getDefaultViewModelCreationExtras();
        }
    }
}
