/*
 * Supplies one of two lazily computed values for EmployeeSearchFragment: kind 0 returns the
 * withSelfUser argument, and any other kind builds the view model factory.
 */
package app.replay.ui;

import app.di2.DependencyHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SearchStateProvider implements Function0 {

    // Selects which value this instance provides
    public final int kind;

    public final EmployeeSearchFragment fragment;

    public SearchStateProvider(EmployeeSearchFragment employeeSearchFragment, int kind) {
        this.kind = kind;
        this.fragment = employeeSearchFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A missing key yields false, the Bundle default.
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("withSelfUser"));
            default:
                EmployeeSearchFragment employeeSearchFragment = this.fragment;
                // Logged each time a factory is built, which happens when ViewModelLazy first
                // creates the view model.
                employeeSearchFragment.getAnalytics().logEvent("screen opened", employeeSearchFragment.tag);
                DependencyHolder dependencyHolder = employeeSearchFragment.viewModelFactory;
                // Null before onAttach has injected the fields.
                if (dependencyHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                // Reading isSelfUser here runs kind 0 if it has not run yet.
                boolean withSelfUser = ((Boolean) employeeSearchFragment.isSelfUser.getValue()).booleanValue();
                return new SearchViewModelFactory(dependencyHolder, withSelfUser);
        }
    }
}
