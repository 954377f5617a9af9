/*
 * One Function1 class holds thirteen callbacks of the employers screen, picked by kind and all
 * bound to the same EmployersFragment. Some consume OneShotValue events from the view model to
 * navigate to an employee or group, dial a phone or show phones, and do nothing when take()
 * returns null. RunOnce events mark themselves executed before navigating back or to search, while
 * the rest log UI input and push a value into view model LiveData, or render the employee list and
 * the search-by-car dialog. Kinds 2, 4, 6 and 7 break out of the switch and return Unit at the
 * end; every other kind returns directly.
 */
package app.contacts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appcompat.CancelableDialog;

import backpress.BackPressedCallback;

import app.viewholder.OvertimeBinding;

import app.birthdays.QuizButtonClickListener;

import com.google.android.material.button.MaterialButton;

import coroutine.lambdas.LambdaDispatcher;
import app.coroutines.StringBuilderHelper;

import app.dialogs.DialogFactory;

import app.employers.Employee;
import app.employers.EmployersGroup;

import app.continuation.CoroutineUtils;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.core.common.util.CarNumberMask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import app.draberel.LayoutUtilsKt;

import logging.LogProvider;
import logging.Logger;

import androidx.navigation.NavBackStackEntry;
import app.continuations.NavController;

import app.util2.AppUtilsKt;

import util.AppHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.EmployersFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

import app.ui.helpers.UiHelpers;

import app.util.MiscUtilsKt;

public final class EmployersCallbacks implements Function1 {
    /**
     * Kinds 0 to 11 have their own branch; any larger value runs the default branch, navigation to
     * the search screen.
     */
    public final int kind;
    public final EmployersFragment fragment;

    public EmployersCallbacks(EmployersFragment employersFragment, int i) {
        this.kind = i;
        this.fragment = employersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // A null from take() skips logging and navigation entirely.
                    Employee employee = (Employee) ((OneShotValue) obj).take();
                    if (employee != null) {
                        Logger logger = LogProvider.logger;
                        logger.log(LayoutUtilsKt.buildWithString(logger, "EmployersFragment", "navigate to employee screen: ", employee));
                        NavController navController = com.bumptech.glide.e_2.k(this.fragment);
                        String employeeId = employee.getId();
                        NullChecks.checkParameterIsNotNull(employeeId, "employeeId");
                        NullChecks.checkParameterIsNotNull(navController, "<this>");
                        NavBackStackEntry currentBackStackEntry = navController.controller.getCurrentBackStackEntry();
                        // The action starts from employersFragment, so it is used only while that
                        // is the current destination; if another screen is current, the event is
                        // dropped.
                        if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == R.id.employersFragment) {
                            // The employee screen gets the employee id plus two fixed flags:
                            // withBirthdayReminder true and isModal false.
                            Bundle bundle = new Bundle();
                            bundle.putString("employeeId", employeeId);
                            bundle.putBoolean("withBirthdayReminder", true);
                            bundle.putBoolean("isModal", false);
                            navController.navigate(R.id.action_employersFragment_to_employeeFragment, bundle, null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = (String) ((OneShotValue) obj).take();
                    if (str != null) {
                        Logger logger = LogProvider.logger;
                        logger.tag("EmployersFragment");
                        logger.log("navigateToPhoneCall: phone=" + str);
                        // The phone is dialled through the fragment's activity, so the fragment
                        // must be attached when this runs.
                        UiHelpers.dialPhone(this.fragment.requireActivity(), str);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NullChecks.checkParameterIsNotNull((BackPressedCallback) obj, "$this$addCallback");
                    Logger logger = LogProvider.logger;
                    logger.tag("EmployersFragment");
                    logger.log("system back button pressed");
                    // Nothing is popped here; the back press is only passed to attentionLiveData
                    // through registerLifecycleHelper.
                    LayoutUtilsKt.registerLifecycleHelper(this.fragment.getEmployersViewModel().attentionLiveData);
                    break;
                }
            case 3:
                {
                    List list = (List) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("EmployersFragment");
                    // The log line carries the list size, for example "employers showed: 12" for
                    // twelve items.
                    String concatInt = MiscUtilsKt.concatInt(list.size(), "employers showed: ");
                    boolean z = false;
                    logger.log(concatInt);
                    EmployersFragment ef = this.fragment;
                    EmployersAdapter adapter = ef.adapter;
                    ArrayList items = adapter.items;
                    // The adapter's items are replaced in place and the whole list is redrawn,
                    // since no per-item change is computed.
                    items.clear();
                    Collection collection = (Collection) list;
                    items.addAll(collection);
                    adapter.notifyDataSetChanged();
                    // Only at the top level, with no groupId, does the list size switch the
                    // empty-state views; inside a group their visibility is left as it was.
                    if (ef.getListViewModel().groupId == null) {
                        boolean isEmpty = collection.isEmpty();
                        OvertimeBinding binding = ef.binding;
                        // Two binding views are shown and two hidden when the list is empty, and
                        // the reverse otherwise; the binding must still exist, or the check
                        // throws.
                        NullChecks.checkNotNull(binding);
                        ((TextView) binding.i).setVisibility(isEmpty ? 0 : 8);
                        ((MaterialButton) binding.a).setVisibility(isEmpty ? 0 : 8);
                        ((RecyclerView) binding.f).setVisibility(isEmpty ? 8 : 0);
                        ((ImageView) binding.e).setVisibility(isEmpty ? 8 : z ? 1 : 0);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    EmployersGroup employersGroup = (EmployersGroup) obj;
                    NullChecks.checkParameterIsNotNull(employersGroup, "it");
                    Logger logger = LogProvider.logger;
                    logger.tag("EmployersFragment");
                    logger.log("onEmployersGroup clicked: " + employersGroup);
                    // A group click posts the group's id wrapped in a OneShotValue on
                    // downloadLiveData.
                    this.fragment.getEmployersViewModel().downloadLiveData.setValue(new OneShotValue(employersGroup.id));
                    break;
                }
            case 5:
                {
                    int i = (Integer) obj;
                    Logger logger = LogProvider.logger;
                    logger.log(CoroutineUtils.formatIntMessage(logger, "EmployersFragment", "moreMenuItemClicked: position=", i));
                    EmployersFragment employersFragment = this.fragment;
                    // Position 0 is the first entry of the menu built in EmployersClickListener
                    // kind 0 (search by car) and sets isLoadingLiveData to true; position 1
                    // (update) asks for download confirmation; any other position does nothing.
                    if (i != 0) {
                        if (i == 1) {
                            employersFragment.getEmployersViewModel().showDownloadConfirmDialog();
                        }
                    } else {
                        employersFragment.getEmployersViewModel().isLoadingLiveData.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Employee employee = (Employee) obj;
                    NullChecks.checkParameterIsNotNull(employee, "it");
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.buildWithString(logger, "EmployersFragment", "onEmployee clicked: ", employee));
                    // Row clicks post the employee as a OneShotValue on pendingLiveData, and info
                    // clicks below use closeLiveData.
                    this.fragment.getEmployersViewModel().pendingLiveData.setValue(new OneShotValue(employee));
                    break;
                }
            case 7:
                {
                    Employee employee = (Employee) obj;
                    NullChecks.checkParameterIsNotNull(employee, "it");
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.buildWithString(logger, "EmployersFragment", "on info clicked: ", employee));
                    this.fragment.getEmployersViewModel().closeLiveData.setValue(new OneShotValue(employee));
                    break;
                }
            case 8:
                {
                    Employee employee = (Employee) ((OneShotValue) obj).take();
                    if (employee != null) {
                        Logger logger = LogProvider.logger;
                        logger.log(LayoutUtilsKt.buildWithString(logger, "EmployersFragment", "show phones: ", employee));
                        // The phones are shown in a dialog owned by the fragment's activity.
                        AppHelpers.showContactsDialog(employee, this.fragment.requireActivity());
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Boolean showDialog = (Boolean) obj;
                    Logger booleanMessage = LogProvider.logger;
                    booleanMessage.log(LayoutUtilsKt.buildWithString(booleanMessage, "EmployersFragment", "searchByCarDialog=", showDialog));
                    // Unboxing means a null value throws here rather than being treated as false.
                    boolean z = showDialog;
                    EmployersFragment employersFragment = this.fragment;
                    if (z) {
                        View inflate = View.inflate(employersFragment.requireActivity(), R.layout.fc_dialog_search_by_car_number, null);
                        View findViewById = inflate.findViewById(R.id.et_number);
                        NullChecks.checkExpressionValueIsNotNull(findViewById, "findViewById(...)");
                        EditText editText = (EditText) findViewById;
                        View findViewById2 = inflate.findViewById(R.id.btn_cancel);
                        NullChecks.checkExpressionValueIsNotNull(findViewById2, "findViewById(...)");
                        Button button = (Button) findViewById2;
                        View findViewById3 = inflate.findViewById(R.id.btn_ok);
                        NullChecks.checkExpressionValueIsNotNull(findViewById3, "findViewById(...)");
                        Button button2 = (Button) findViewById3;
                        // The OK button is enabled once the masked car number is complete (11 characters).
                        new CarNumberMask(text -> { button2.setEnabled(text.length() >= 11); return kotlin.Unit.INSTANCE; }).bindEditText(editText);
                        // The keyboard's done action searches through SearchEditorActionListener,
                        // Cancel runs EmployersClickListener kind 4, which sets isLoadingLiveData
                        // to false, and OK goes to QuizButtonClickListener with the field and
                        // fragment.
                        editText.setOnEditorActionListener(new SearchEditorActionListener(editText, employersFragment));
                        button.setOnClickListener(new EmployersClickListener(employersFragment, 4));
                        button2.setOnClickListener(new QuizButtonClickListener(6, editText, employersFragment));
                        CancelableDialog createDialog = DialogFactory.createViewDialog(employersFragment.requireActivity(), inflate);
                        // The keyboard is shown for the number field once the dialog appears.
                        createDialog.setOnShowListener(new ShowKeyboardListener(editText));
                        createDialog.show();
                        // The dialog is stored in launcher so that a later false value can cancel
                        // it.
                        employersFragment.launcher = createDialog;
                    } else {
                        // A false value with no stored dialog does nothing.
                        Dialog dialog = employersFragment.launcher;
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    RunOnce it = (RunOnce) obj;
                    // executed is set before navigating, so delivering the same RunOnce again does
                    // not pop a second time.
                    if (!it.executed) {
                        it.executed = true;
                        Logger logger = LogProvider.logger;
                        logger.tag("EmployersFragment");
                        logger.log("navigate to back");
                        // The back stack is popped only if employersFragment is the current
                        // destination.
                        AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.employersFragment);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String str = (String) ((OneShotValue) obj).take();
                    if (str != null) {
                        Logger logger = LogProvider.logger;
                        logger.tag("EmployersFragment");
                        logger.log("navigate to group: ".concat(str));
                        NavController navController = com.bumptech.glide.e_2.k(this.fragment);
                        NullChecks.checkParameterIsNotNull(navController, "<this>");
                        NavBackStackEntry currentBackStackEntry = navController.controller.getCurrentBackStackEntry();
                        // As in kind 0, the self action runs only from employersFragment; it
                        // reopens the employers screen with the groupId and isFromSearch set to
                        // false.
                        if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == R.id.employersFragment) {
                            Bundle bundle = new Bundle();
                            bundle.putString("groupId", str);
                            bundle.putBoolean("isFromSearch", false);
                            navController.navigate(R.id.action_employersFragment_self, bundle, null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RunOnce it = (RunOnce) obj;
                    // The same RunOnce guard as kind 10 keeps a repeated event from opening the
                    // search screen twice.
                    if (!it.executed) {
                        it.executed = true;
                        Logger logger = LogProvider.logger;
                        logger.tag("EmployersFragment");
                        logger.log("navigate to SearchEmployers screen");
                        // The search action is taken only when employersFragment is current.
                        AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(this.fragment),
                                R.id.action_employersFragment_to_employersSearchFragment, R.id.employersFragment);
                    }
                    return Unit.INSTANCE;
                }
        }
        // Only the branches that break reach this return.
        return Unit.INSTANCE;
    }
}
