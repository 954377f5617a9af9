/*
 * Click handler for the employee screen whose int kind picks one of three actions. Kind 0 logs the
 * click and closes the screen. Kind 1 first hands the currently loaded Employee to the fragment's
 * employeeData callback, if both exist, then closes. Any other kind opens the employers list for
 * the employee's group.
 */
package app.callables;

import android.view.View;

import androidx.core.os.BundleKt;
import app.employers.Employee;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import app.ui.helpers.UiHelpers;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;

public final class EmployeeFragmentClickListener implements View.OnClickListener {

    public final int type;
    public final EmployeeFragment fragment;

    public EmployeeFragmentClickListener(EmployeeFragment employeeFragment, int i) {
        this.type = i;
        this.fragment = employeeFragment;
    }

    @Override
    public final void onClick(View view) {

        int i = type;
        EmployeeFragment employeeFragment = fragment;

        switch (i) {

            case 0:

                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, employeeFragment.tag);
                employeeFragment.closeScreen();

                return;

            case 1:

                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, employeeFragment.tag);

                Employee value = (Employee) employeeFragment.getEmployeesViewModel().employeesLiveData.getValue();
                if (value != null) {
                    // The callback runs before closeScreen, so it receives the employee while the
                    // fragment is still in place. The screen closes even when no employee was
                    // loaded.
                    Function1 function1 = employeeFragment.employeeData;
                    if (function1 != null)
                        function1.invoke(value);
                }

                employeeFragment.closeScreen();

                return;

            default:

                final Employee value2 = (Employee) employeeFragment.getEmployeesViewModel().employeesLiveData.getValue();
                // Navigation needs a loaded employee with a groupId, which is passed as the
                // groupId bundle argument. Otherwise the click does nothing.
                if (value2 != null) {
                    String groupId = value2.getGroupId();
                    if (groupId != null) {
                        com.bumptech.glide.e_2.k(employeeFragment)
                                .a(R.id.action_employeeFragment_to_employersFragment,
                                        BundleKt.bundleOf(new Pair("groupId", groupId)), null);
                    }
                }

                return;

        }
    }
}
