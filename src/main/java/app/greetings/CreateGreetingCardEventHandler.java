/*
 * Reacts to one-shot events and list clicks of the create-card screen; the variant chosen at
 * construction decides how the argument is cast and what runs, and every branch returns Unit.
 * RunOnce events (variants 0, 1 and the default) are handled at most once by checking and setting
 * their flag. Variant 2 stores a chosen employee in the view model. Variant 3 opens either an
 * employee sheet or a group's receiver list for the tapped receiver.
 */
package app.greetings;

import android.app.Activity;
import android.os.Bundle;

import app.employers.Employee;
import app.employers.EmployersGroup;
import app.util2.AppUtilsKt;

import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardFragment;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;

import x5.u_2;
import x5.y_2;

// Handles one-shot events and item clicks of the create-card screen; variant selects the event.
public final class CreateGreetingCardEventHandler implements kotlin.jvm.functions.Function1 {
    /**
     * 0 to 3 select specific branches; any other value is treated as the navigate-back event.
     */
    public final int variant;
    public final CreateGreetingCardFragment fragment;

    public CreateGreetingCardEventHandler(CreateGreetingCardFragment createGreetingCardFragment, int i2) {
        this.variant = i2;
        this.fragment = createGreetingCardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit event = Unit.INSTANCE;
        CreateGreetingCardFragment createGreetingCardFragment = this.fragment;
        switch (this.variant) {
            case 0:
                ((RunOnce) obj).runOnce(new GreetingCardScreenAction(createGreetingCardFragment, 1));
                return event;
            case 1:
                RunOnce event2 = (RunOnce) obj;
                if (!event2.executed) {
                    // The flag is set before navigating, so a second delivery of the same event
                    // object does nothing.
                    event2.executed = true;
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("CreateGreetingCardFr");
                    logger.e("navigateToReceiversSelection");
                    y_2 navControllerK = com.bumptech.glide.e_2.k(createGreetingCardFragment);
                    RouteEntryPoint routeEntryPoint = new RouteEntryPoint(null, true);
                    // navigateIfCurrent is given this screen's id as the required current
                    // destination.
                    AppUtilsKt.navigateIfCurrent(navControllerK, routeEntryPoint, R.id.createGreetingCardFragment);
                }
                return event;
            case 2:
                Employee employee = (Employee) obj;
                qv.a_2 logger2 = qv.c_2.a;
                logger2.e(a0.q_2.x(logger2, "CreateGreetingCardFr", "employee selected: ", employee));
                CreateCardViewModel viewModel = createGreetingCardFragment.getViewModel4();
                viewModel.selectedEmployee = employee;
                // Called after storing the employee, so the rebuilt state sees the new selection.
                viewModel.updateState();
                return event;
            case 3:
                int iIntValue = ((Integer) obj).intValue();
                // Clicks are ignored while the view model has a pending action; the int argument
                // is a position in the current receivers list, so 2 reads the third item.
                if (createGreetingCardFragment.getViewModel4().pendingAction == null) {
                    List list = (List) createGreetingCardFragment.getViewModel4().receivers.d();
                    ReceiverItem receiverItem = (ReceiverItem) list.get(iIntValue);
                    qv.a_2 logger3 = qv.c_2.a;
                    logger3.i("CreateGreetingCardFr");
                    logger3.e("onReceiverClicked: $" + receiverItem);
                    Employee employee2 = receiverItem.employee;
                    EmployersGroup employersGroup = receiverItem.group;
                    // An item's employee wins over its group; when both are null the click does
                    // nothing.
                    if (employee2 != null) {
                        String id = employee2.id;
                        EmployeeFragment employeeFragment = new EmployeeFragment();
                        // The sheet opens in modal mode for the clicked employee's id with the
                        // birthday reminder off, and is shown under the tag
                        // ReceiverEmployeeFragment.
                        employeeFragment.Z(nj.a_2.d(new kotlin.Pair("employeeId", id), new kotlin.Pair("isModal", Boolean.TRUE), new kotlin.Pair("withBirthdayReminder", Boolean.FALSE)));
                        employeeFragment.employeeData = null;
                        employeeFragment.i0(createGreetingCardFragment.m(), "ReceiverEmployeeFragment");
                    } else if (employersGroup != null) {
                        y_2 navController = com.bumptech.glide.e_2.k(createGreetingCardFragment);
                        String id2 = employersGroup.id;
                        // navigate only while this screen is the current destination
                        u_2 currentDestination = navController.b.f();
                        if (currentDestination != null && currentDestination.b.a == R.id.createGreetingCardFragment) {
                            Bundle bundle = new Bundle();
                            bundle.putString("groupId", id2);
                            // The group id travels in the bundle under groupId, with selectable
                            // set to false.
                            bundle.putBoolean("selectable", false);
                            navController.a(R.id.action_createGreetingCardFragment_to_receiversSelectionFragment, bundle, null);
                        }
                    }
                }
                return event;
            default:
                RunOnce event3 = (RunOnce) obj;
                if (!event3.executed) {
                    // This uses the same once-only guard as the receivers-selection event, and
                    // here it ends by finishing the Activity when one is returned.
                    event3.executed = true;
                    qv.a_2 logger4 = qv.c_2.a;
                    logger4.i("CreateGreetingCardFr");
                    logger4.e("navigateBack");
                    Activity activity = createGreetingCardFragment.i();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return event;
        }
    }
}
