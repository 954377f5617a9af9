/*
 * Lazily supplies activity-scoped view model pieces for ConfirmSmsFragment, chosen by action: 0
 * returns the activity's ViewModelStore, 1 its default CreationExtras, 2 its default
 * ViewModelProvider factory, and any other value the fragment itself. Cases 0 to 2 call
 * requireActivity, which throws IllegalStateException when the fragment has no activity.
 */
package app.confirmsms;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.passwords.confirm_sms.ConfirmSmsFragment;

public final class ConfirmSmsArgumentSupplier extends Lambda implements Function0 {
    public final int action;
    public final ConfirmSmsFragment fragment;

    public ConfirmSmsArgumentSupplier(ConfirmSmsFragment confirmSmsFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = confirmSmsFragment;
    }

    @Override // Function0
    public final Object invoke() {
        // Evaluated on each invoke, so the activity is read at call time, not at construction.
        switch (this.action) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
