/*
 * Runs one of two deferred actions for the employee screen, chosen by the int given at
 * construction. Kind 0 logs a screen-opened analytics event built from the shared view model's
 * arguments and returns a ViewModelFactory for that employee. Any other kind logs a debug line,
 * follows an in-app deep link to the birthday editing screen and returns Unit.
 * EmployeeFragmentBindingCallback uses kind 1 as the click action on the
 * birthday-selected-by-group text.
 */
package app.callables;

import app.analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.birthdays.selection.ViewModelFactory;
import app.di2.ComponentRefP1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.logging.LogProvider;
import app.logging.Logger;
import app.util2.AppUtilsKt;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;

public final class EmployeeFragmentAction implements Function0 {

    /**
     * Selects the branch in invoke: 0 builds the factory, and every other value navigates.
     */
    public final int type;
    public final EmployeeFragment fragment;

    public EmployeeFragmentAction(EmployeeFragment employeeFragment, int i) {
        this.type = i;
        this.fragment = employeeFragment;
    }

    @Override
    public final Object invoke() {
        int i = type;

        EmployeeFragment employeeFragment = fragment;
        switch (i) {

            case 0:

                AnalyticsTracker.log(employeeFragment.getAnalytics(),
                        "screen opened: id=" + employeeFragment.getSharedViewModel().employeeId + "; isModal=" + employeeFragment.getSharedViewModel().isModal + "; withBirthdayReminder=" + employeeFragment.getSharedViewModel().withBirthdayReminder,
                        employeeFragment.tag,
                        4);

                ComponentRefP1 assistedFactory = employeeFragment.componentRef;
                // componentRef must be set before kind 0 runs. If it is still null, the helper
                // reports an uninitialized property, and throw null only ends the branch for the
                // compiler.
                if (assistedFactory == null) {
                    NullChecks.throwUninitialized("assistedFactory");
                    throw null;
                }
                String employeeId = employeeFragment.getSharedViewModel().employeeId;
                return new ViewModelFactory(8, assistedFactory, employeeId);

            default:

                Logger logger = LogProvider.logger;
                BaseFragment baseFragment = employeeFragment;
                logger.setTag(baseFragment.tag);
                logger.debug("tvBirthdaySelectedByGroup clickable clicked");

                AppUtilsKt.navigateDeepLink(com.bumptech.glide.e_2.k(baseFragment),
                        "sima-life://editBirthdaysFragment",
                        R.id.employeeFragment,
                        30);

                return Unit.INSTANCE;

        }
    }
}
