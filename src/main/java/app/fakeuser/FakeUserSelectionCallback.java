/*
 * Gathers four reactions of the fake-user selection screen into one Function1, chosen by mode, and
 * every branch returns Unit. Mode 0 replaces the adapter's rows with an emitted list. Mode 1
 * restarts the activity once per RunOnce event. Mode 2 opens a modal employee card for a clicked
 * employee and hands the card a mode 3 instance. Mode 3, and any other value, asks the view model
 * to show a confirmation dialog whose confirm action carries the chosen id. A tap therefore flows
 * from mode 2 through the card to mode 3 and then to the dialog.
 */
package app.fakeuser;

import app.base.ui.BaseActivity;
import app.coroutines.StringBuilderHelper;
import app.coroutines.TaskRunner;
import app.di2.AppBase;
import app.employees.MultiTypeAdapter;
import app.employers.Employee;
import app.flow2.BaseViewModel;
import app.flow2.DialogData;
import app.flow2.SlpBaseMainActivity;
import app.util.MiscUtilsKt;

import androidx.core.os.BundleKt;

import com.google.android.gms.internal.measurement.b4_2;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.fake_user.FakeUserSelectionFragment;
import ru.zalvevel.slp.helper.RunOnce;
import ru.zalvevel.slp.helper.StringResolver;

import kotlin.Pair;
import kotlin.Unit;

import support2.NullChecks;

public final class FakeUserSelectionCallback implements Function1 {
    public final int mode;
    public final FakeUserSelectionFragment fragment;

    public FakeUserSelectionCallback(FakeUserSelectionFragment fakeUserSelectionFragment, int i) {
        this.mode = i;
        this.fragment = fakeUserSelectionFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        FakeUserSelectionFragment fakeUserSelectionFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                Logger logger = LogProvider.INSTANCE;
                logger.tag("FakeUserSelectionFr");
                logger.log(MiscUtilsKt.concatInt(list.size(), "items showed: "));
                MultiTypeAdapter multiTypeAdapter = fakeUserSelectionFragment.adapter;
                // Calling getClass throws NullPointerException if the adapter is null, before its
                // list is touched.
                multiTypeAdapter.getClass();
                // The list is changed in place (clear, then addAll), so the adapter keeps the same
                // list object, and notifyDataSetChanged redraws every row.
                ArrayList items = (ArrayList) multiTypeAdapter.items;
                items.clear();
                items.addAll((Collection) list);
                multiTypeAdapter.notifyDataSetChanged();
                break;
            case 1:
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag limits each RunOnce to a single restart, even if the same
                // event object is delivered again.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger2 = LogProvider.INSTANCE;
                    logger2.tag(fakeUserSelectionFragment.tag);
                    logger2.log("restartApp");
                    // getActivity can return null when the fragment is detached, so pending
                    // requests are cancelled only when an activity exists; requireActivity below
                    // throws in that case.
                    SlpBaseMainActivity slpBaseMainActivity = (BaseActivity) fakeUserSelectionFragment.getActivity();
                    if (slpBaseMainActivity != null) {
                        slpBaseMainActivity.cancelPendingRequests();
                    }
                    FragmentActivity activity = fakeUserSelectionFragment.requireActivity();
                    activity.finish();
                    // Finishing and then starting the activity's own intent brings up a fresh copy
                    // of the same activity.
                    activity.startActivity(activity.getIntent());
                }
                break;
            case 2:
                Employee employee = (Employee) obj;
                NullChecks.checkNotNullParameter(employee, "employee");
                Logger logger3 = LogProvider.INSTANCE;
                logger3.log(StringBuilderHelper.buildTaggedMessage(logger3, "FakeUserSelectionFr", "itemClicked: ", employee));
                String str = employee.getId();
                // A mode 3 instance is given to the card, so a selection made inside it returns
                // here through the default branch.
                FakeUserSelectionCallback fakeUserSelectionCallback = new FakeUserSelectionCallback(fakeUserSelectionFragment, 3);
                NullChecks.checkNotNullParameter(str, "employeeId");
                EmployeeFragment employeeFragment = new EmployeeFragment();
                // The card receives only the employee id, with isModal true and
                // withBirthdayReminder false.
                employeeFragment.setArguments(BundleKt.bundleOf(new Pair("employeeId", str), new Pair("isModal", Boolean.TRUE), new Pair("withBirthdayReminder", Boolean.FALSE)));
                employeeFragment.employeeData = fakeUserSelectionCallback;
                employeeFragment.show(fakeUserSelectionFragment.getParentFragmentManager(), "FakeUserSelection");
                break;
            default:
                Employee employee2 = (Employee) obj;
                NullChecks.checkNotNullParameter(employee2, "selected");
                Logger logger4 = LogProvider.INSTANCE;
                logger4.log(StringBuilderHelper.buildTaggedMessage(logger4, "FakeUserSelectionFr", "Employee selected: ", employee2));
                BaseViewModel viewModel = fakeUserSelectionFragment.getFakeUserViewModel();
                String str2 = employee2.getId();
                NullChecks.checkNotNullParameter(str2, "employeeId");
                StringResolver stringResolver = AppBase.stringResolver;
                // The dialog texts all come from string resources; the employee id travels only
                // inside the TaskRunner built with the view model, which serves as the confirm
                // action.
                viewModel.updateState.j(new DialogData(b4_2.C().a(R.string.fake_user_setup_confirmation), b4_2.C().a(R.string.attention), 0, null, b4_2.C().a(R.string.fake_user_switch), b4_2.C().a(R.string.cancel), new TaskRunner(11, viewModel, str2), null, 812));
                break;
        }
        return unit;
    }
}
