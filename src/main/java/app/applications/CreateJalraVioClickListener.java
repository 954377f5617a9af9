/*
 * Routes clicks on the pass form's buttons to the shared ApplicationsViewModel, with the branch
 * fixed by the mode given at construction. Modes 0 and the default queue a refresh with a
 * CreateJalraVioAction. Modes 1 and 2 open date and time pickers whose results return through
 * CreateJalraVioEventHandler. Mode 3 checks the form and posts either an error dialog or a
 * confirmation dialog. Every branch fetches the view model from the fragment at click time. Modes
 * 1 and 2, and mode 3 once its checks pass, need getNextSync to hold a LocalDateTime.
 */
package app.applications;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;

import app.di2.AppBase;

import app.text2.StringUtils;

import app.ui.helpers.UiHelpers;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.datepicker.f0_2;

import app.flow2.DialogData;

import androidx.fragment.app.FragmentManager;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

import java.util.Collection;
import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.CreateJalraVioFragment;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

/**
 * One click listener serves several buttons of the pass form, and mode chooses the action. Mode 0
 * and any unlisted mode both refresh the view model, passing CreateJalraVioAction with 1 and 0
 * respectively.
 */
public final class CreateJalraVioClickListener implements View.OnClickListener {
    /**
     * Set once by the creator and never changed; it picks the branch in onClick.
     */
    public final int mode;
    public final CreateJalraVioFragment fragment;

    public CreateJalraVioClickListener(CreateJalraVioFragment createJalraVioFragment, int i) {
        this.mode = i;
        this.fragment = createJalraVioFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CreateJalraVioFragment fragment = this.fragment;
        switch (mode) {
            // Refreshes with CreateJalraVioAction mode 1, the same call the system back
            // handler makes.
            case 0: {
                // Every branch checks that the view is non-null and logs the click under the
                // fragment's tag before it does anything else.
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, fragment.tag);
                ApplicationsViewModel viewModel = fragment.getApplicationsViewModel();
                ApplicationsViewModel.refresh(viewModel, new CreateJalraVioAction(viewModel, 1), 1);
                return;
            }
            // Opens a date picker at the date part of the stored date-time. The chosen date comes
            // back to CreateJalraVioEventHandler mode 2, which keeps the time of day.
            case 1: {
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, fragment.tag);
                FragmentManager manager = fragment.m();
                // The stored value is read twice, once here for the picker's starting date and
                // once below. Both reads cast to LocalDateTime, and a null value fails the check
                // that follows each read.
                Object value = fragment.getApplicationsViewModel().getNextSync().getValue();
                NullChecks.checkNotNull(value);
                LocalDate date = ((LocalDateTime) value).toLocalDate();
                NullChecks.checkExpression(date, "toLocalDate(...)");
                com.google.android.material.datepicker.a_2 constraints =
                        new com.google.android.material.datepicker.a_2();
                // Instant.now() gives the current moment in epoch milliseconds, which does not
                // depend on any time zone.
                constraints.a = Instant.now().toEpochMilli();
                Object current = fragment.getApplicationsViewModel().getNextSync().getValue();
                NullChecks.checkNotNull(current);
                // The stored date-time carries no zone, so it is read as UTC before it is
                // converted. toEpochSecond times 1000 turns seconds into milliseconds, so 86,400 s
                // becomes 86,400,000 ms. Reading it in the device zone instead would shift the
                // result by that zone's offset.
                constraints.c = ((LocalDateTime) current).atZone(ZoneId.of("UTC")).toEpochSecond() * 1000;
                long timeInMillis = f0_2.f().getTimeInMillis();
                constraints.e = new com.google.android.material.datepicker.h_2(timeInMillis);
                UiHelpers.showDatePickerDialog(manager, date, null, constraints.a(),
                        new CreateJalraVioEventHandler(fragment, 2), 10);
                return;
            }
            // Opens a time picker at the stored time of day. The result goes to
            // CreateJalraVioEventHandler mode 1, which keeps the date.
            case 2: {
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, fragment.tag);
                FragmentManager manager = fragment.m();
                Object value = fragment.getApplicationsViewModel().getNextSync().getValue();
                NullChecks.checkNotNull(value);
                LocalTime toLocalTime = ((LocalDateTime) value).toLocalTime();
                NullChecks.checkExpression(toLocalTime, "toLocalTime(...)");
                UiHelpers.showTimePickerDialog(manager, toLocalTime, null, new CreateJalraVioEventHandler(fragment, 1), 6);
                return;
            }
            case 3: {
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, fragment.tag);
                // Three LiveData feed the check. getResultLive holds the visitor list,
                // getStatusQuery holds the visit target and getNumberQuery holds the organization
                // text. CreateJalraVioTextWatcher writes the last two.
                ApplicationsViewModel viewModel14 = fragment.getApplicationsViewModel();
                MutableLiveData visitors = viewModel14.getResultLive();
                MutableLiveData visitTarget = viewModel14.getStatusQuery();
                MutableLiveData organization = viewModel14.getNumberQuery();
                CharSequence organizationText = (CharSequence) organization.getValue();
                // valueOf becomes the message for the first field that fails, checked in the order
                // organization, visit target, visitors. It stays empty when all three pass. For
                // example, a filled organization with a blank visit target gives the visit-target
                // message, and the visitor list is never read.
                String valueOf;
                if (organizationText != null && !StringUtils.isBlank(organizationText)) {
                    CharSequence visitTargetText = (CharSequence) visitTarget.getValue();
                    if (visitTargetText != null && !StringUtils.isBlank(visitTargetText)) {
                        Collection visitorList = (Collection) visitors.getValue();
                        // A null visitor list counts the same as an empty one.
                        if (visitorList != null && !visitorList.isEmpty()) {
                            valueOf = "";
                        } else {
                            StringResolver resolver = AppBase.stringResolver;
                            valueOf = b4_2.C().getString(R.string.applications_input_visitors);
                        }
                    } else {
                        StringResolver resolver = AppBase.stringResolver;
                        valueOf = b4_2.C().getString(R.string.applications_input_visit_target);
                    }
                } else {
                    StringResolver resolver = AppBase.stringResolver;
                    valueOf = b4_2.C().getString(R.string.applications_input_organization);
                }
                // A non-empty message means a check failed. Only then is the error dialog posted,
                // and this path attaches no action.
                if (valueOf.length() > 0) {
                    // The error dialog and the confirmation dialog go to two different view-model
                    // fields, successState and updateState.
                    i0_2 errorDialog = viewModel14.successState;
                    StringResolver resolver = AppBase.stringResolver;
                    String a2 = b4_2.C().getString(R.string.error);
                    errorDialog.j(new DialogData(valueOf, a2, 0, null, null, null, null, null, 1020));
                } else {
                    // The pattern prints the day and the hour without a leading zero and the month
                    // with one, so five past nine in the morning shows as 9:05. A null getNextSync
                    // value makes format throw.
                    String format = DateTimeFormatter.ofPattern("d.MM.yyyy H:mm")
                            .format((TemporalAccessor) viewModel14.getNextSync().getValue());
                    StringResolver resolver = AppBase.stringResolver;
                    StringResolver strings = b4_2.C();
                    NullChecks.checkNotNull(format);
                    // The three values are read again rather than reused from the checks above,
                    // and each new read is checked for null.
                    Object organizationValue = organization.getValue();
                    NullChecks.checkNotNull(organizationValue);
                    Object visitTargetValue = visitTarget.getValue();
                    NullChecks.checkNotNull(visitTargetValue);
                    Object visitorsValue = visitors.getValue();
                    NullChecks.checkNotNull(visitorsValue);
                    // The string gets four arguments in this order: the formatted date-time, the
                    // organization, the visit target and the number of visitors. The placeholders
                    // in the string resource must follow the same order.
                    String string2 = strings.getString(R.string.applications_create_patrushi_pass_confirmation, format,
                            organizationValue, visitTargetValue, ((List) visitorsValue).size());
                    // A yes/no question, whose yes runs the attached action.
                    i0_2 confirmDialog = viewModel14.updateState;
                    String a3 = b4_2.C().getString(R.string.attention);
                    String a4 = b4_2.C().getString(R.string.dialog_yes_create);
                    String a5 = b4_2.C().getString(R.string.cancel);
                    // CreateJalraVioAction mode 2 is attached to this dialog rather than run
                    // here. The error dialog above carries no action.
                    confirmDialog.j(new DialogData(string2, a3, 0, null, a4, a5,
                            new CreateJalraVioAction(viewModel14, 2), null, 812));
                }
                return;
            }
            // Any mode other than 0 to 3 refreshes with CreateJalraVioAction mode 0.
            default: {
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, fragment.tag);
                ApplicationsViewModel viewModel = fragment.getApplicationsViewModel();
                ApplicationsViewModel.refresh(viewModel, new CreateJalraVioAction(viewModel, 0), 1);
                return;
            }
        }
    }
}
