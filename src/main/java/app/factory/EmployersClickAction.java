/*
 * Function1 that handles the employers search screen's events, with the branch chosen by the
 * action code. Codes 0, 2 and 3 take a clicked group or employee, log it and post it wrapped in a
 * OneShotValue to the search view model's groupClicks, employeeClicks or infoClicks. Code 4
 * handles the system back callback through backPressed. Code 1 and any other code receive a
 * OneShotValue holding an Employee and either navigate to the employee screen or show a contacts
 * dialog. Every branch returns Unit.
 */
package app.factory;

import app.coroutines.StringBuilderHelper;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import navigation.RouteEntry;
import app.continuations.NavController;
import app.draberel.LayoutUtilsKt;
import app.employers.Employee;
import app.employers.EmployersGroup;
import util.AppHelpers;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import timber.log.Timber;

public final class EmployersClickAction implements Function1 {
    /**
     * Codes 0 to 4 have their own case; any other value runs the contacts dialog branch.
     */
    public final int action;
    public final EmployersSearchFragment fragment;

    public EmployersClickAction(EmployersSearchFragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                EmployersGroup employersGroup = (EmployersGroup) obj;
                // The clicked item is null-checked under the name "it" before it is logged.
                NullChecks.checkNotNullParameter(employersGroup, "it");
                Timber.tag(this.fragment.logTag);
                Timber.i("onEmployersGroup clicked: " + employersGroup);
                // The consumer, EmployersBackAction action 0, calls take() on this wrapper and
                // skips a null result.
                this.fragment.getSearchViewModel().groupClicks.setValue(new OneShotValue(employersGroup));
                break;
            case 1:
                // When take() gives null, no logging or navigation happens.
                Employee employee = (Employee) ((OneShotValue) obj).take();
                if (employee != null) {
                    Logger logger = LogProvider.logger;
                    EmployersSearchFragment employersSearchFragment = this.fragment;
                    logger.log(StringBuilderHelper.buildTaggedMessage(logger, employersSearchFragment.logTag, "navigate to Employee: ", employee));
                    NavController navController = com.bumptech.glide.e_2.k(employersSearchFragment);
                    String employeeId = employee.getId();
                    NullChecks.checkNotNullParameter(employeeId, "employeeId");
                    NullChecks.checkNotNullParameter(navController, "<this>");
                    // The last back stack entry is checked; if the stack is empty or another
                    // screen is on top, navigation is skipped.
                    RouteEntry backStackEntry = navController.backStack.peekLast();
                    if (backStackEntry != null && backStackEntry.destination.id == R.id.employersSearchFragment) {
                        Bundle bundle = new Bundle();
                        // Arguments for the employee screen: the id, withBirthdayReminder true and
                        // isModal false.
                        bundle.putString("employeeId", employeeId);
                        bundle.putBoolean("withBirthdayReminder", true);
                        bundle.putBoolean("isModal", false);
                        navController.navigate(R.id.action_employersSearchFragment_to_employeeFragment, bundle, null);
                    }
                    break;
                }
                break;
            case 2:
                Employee employee2 = (Employee) obj;
                NullChecks.checkNotNullParameter(employee2, "it");
                Logger logger3 = LogProvider.logger;
                logger3.log(StringBuilderHelper.buildTaggedMessage(logger3, this.fragment.logTag, "onEmployee clicked: ", employee2));
                this.fragment.getSearchViewModel().employeeClicks.setValue(new OneShotValue(employee2));
                break;
            case 3:
                Employee employee3 = (Employee) obj;
                NullChecks.checkNotNullParameter(employee3, "it");
                Logger logger4 = LogProvider.logger;
                logger4.log(StringBuilderHelper.buildTaggedMessage(logger4, this.fragment.logTag, "info clicked: ", employee3));
                this.fragment.getSearchViewModel().infoClicks.setValue(new OneShotValue(employee3));
                break;
            case 4:
                OnBackPressedCallback backCallback = (OnBackPressedCallback) obj;
                NullChecks.checkNotNullParameter(backCallback, "$this$addCallback");
                Timber.tag(this.fragment.logTag);
                Timber.i("system back button pressed");
                MutableLiveData mutableLiveData = this.fragment.getSearchViewModel().backPressed;
                // The helper is called only while backPressed holds no value; once a value is set,
                // later presses only log.
                if (mutableLiveData.getValue() == null) {
                    LayoutUtilsKt.registerLifecycleHelper(mutableLiveData);
                }
                return unit;
            default:
                Employee employee4 = (Employee) ((OneShotValue) obj).take();
                if (employee4 != null) {
                    Logger logger2 = LogProvider.logger;
                    logger2.log(StringBuilderHelper.buildTaggedMessage(logger2, this.fragment.logTag, "phones showed: ", employee4));
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity.
                    AppHelpers.showContactsDialog(employee4, this.fragment.requireActivity());
                    break;
                }
                break;
        }
        return unit;
    }
}
