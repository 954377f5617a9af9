/*
 * Function0 whose kind picks what to supply for the applications screen. Kinds 1 to 3 and every
 * kind from 5 upward return localized labels for the kinds of application that can be created.
 * Kind 4 calls showApplicationTypes and returns Unit, and kind 0 is handled separately.
 */
package app.applications.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment;

public final class MenuTitleSupplier implements Function0 {

    public final int kind;
    public final ApplicationsFragment fragment;

    public MenuTitleSupplier(ApplicationsFragment applicationsFragment, int kind) {
        this.kind = kind;
        fragment = applicationsFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Logs the screen-open event under the list tag, then returns the fragment's view
            // model factory (the view model's factory producer).
            case 0:
                Logger anonymousLogger = LogProvider.logger;
                anonymousLogger.tag("ApplicationsListF");
                anonymousLogger.log("screen opened");
                return fragment.b();
            case 1:
                // getString resolves through the fragment's context, so asking for any label
                // before the fragment is attached throws IllegalStateException.
                return fragment.getString(R.string.applications_create_employment_history);
            case 2:
                return fragment.getString(R.string.applications_create_car_pass);
            case 3:
                return fragment.getString(R.string.applications_create_patrushi_pass);
            case 4:
                // This kind has a side effect, and the Unit it returns is not a label.
                fragment.showApplicationTypes();
                return Unit.INSTANCE;
            case 5:
                return fragment.getString(R.string.applications_create_for_time);
            case 6:
                return fragment.getString(R.string.applications_create_overtime);
            case 7:
                return fragment.getString(R.string.applications_create_leave_company);
            case 8:
                return fragment.getString(R.string.applications_other);
            case 9:
                return fragment.getString(R.string.applications_create_2ndfl);
            case 10:
                return fragment.getString(R.string.applications_create_average_salary);
            // Every kind from 11 upward, and any negative kind, falls here and gets the work place
            // label.
            default:
                return fragment.getString(R.string.applications_create_work_place);
        }
    }
}
