/*
 * Keeps the create-for-time form's views in step with view model values. Each kind receives one
 * emitted value and writes it into the matching button, switch, text or group visibility, then may
 * refresh the fragment's description. The start and end time, fact-flag and start and end date
 * kinds refresh only when validateInterval() returns true. The type and single-date kinds refresh
 * without that check. The cause kind formats its own text and does not refresh the description.
 * The second constructor fixes the kind at 5.
 */
package app.applications4;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import app.ui.holders.CreateLeaveCompanyBinding;

import c7.s;

import com.google.android.material.button.MaterialButton;

import dates.DateFormatter;

import java.time.LocalDate;
import java.time.LocalTime;

import app.draberel.LayoutUtilsKt;

import app.continuation.CoroutineUtils;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class CreateForTimeObserver implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CreateLeaveCompanyBinding binding;
    public final CreateForTimeFragment fragment;

    public CreateForTimeObserver(CreateLeaveCompanyBinding createLeaveCompanyBinding, CreateForTimeFragment createForTimeFragment, int kind) {
        this.kind = kind;
        this.binding = createLeaveCompanyBinding;
        this.fragment = createForTimeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Same value as View.GONE; 0 passed to setVisibility below is View.VISIBLE.
        int gone = 8;
        Unit unit = Unit.INSTANCE;
        CreateForTimeFragment createForTimeFragment = this.fragment;
        CreateLeaveCompanyBinding binding = this.binding;
        switch (kind) {
            case 0: {
                LocalTime time = (LocalTime) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.i("CreateForTimeFr");
                logger.e("fromTime=" + time);
                // Both time buttons use CreateForTimeViewModel.TIME_FORMATTER, so their text
                // matches the format the view model defines.
                binding.btnFromTime.setText(time.format(CreateForTimeViewModel.TIME_FORMATTER));
                // The cause text is refreshed only once validateInterval() is true, so earlier
                // emissions update the button alone. The type and single-date cases refresh
                // without this check.
                if (createForTimeFragment.validateInterval()) {
                    createForTimeFragment.updateDescription();
                }
                return unit;
            }
            case 1: {
                LocalTime time2 = (LocalTime) obj;
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i("CreateForTimeFr");
                logger2.e("toTime=" + time2);
                ((MaterialButton) binding.btnToTime).setText(time2.format(CreateForTimeViewModel.TIME_FORMATTER));
                if (createForTimeFragment.validateInterval()) {
                    createForTimeFragment.updateDescription();
                }
                return unit;
            }
            case 2: {
                // Unboxing throws NullPointerException if a null Boolean is emitted.
                boolean booleanValue = (Boolean) obj;
                qv.a_2 logger3 = qv.c_2.a;
                logger3.e(CoroutineUtils.formatBooleanMessage(logger3, "CreateForTimeFr", "factTime=", booleanValue));
                // setChecked fires the switch's change listener only when the state actually
                // changes, so echoing the stored value back does not start a loop.
                binding.switchFactTime.setChecked(booleanValue);
                if (createForTimeFragment.validateInterval()) {
                    createForTimeFragment.updateDescription();
                }
                return unit;
            }
            case 3: {
                LocalDate date = (LocalDate) obj;
                qv.a_2 logger4 = qv.c_2.a;
                logger4.e(LayoutUtilsKt.buildWithDate(logger4, "CreateForTimeFr", "fromDate=", date));
                // The from, to and single-date buttons all use the same DateFormatter call with
                // k() and true.
                binding.btnFromDate.setText(DateFormatter.formatDate(date, createForTimeFragment.k(), true));
                if (createForTimeFragment.validateInterval()) {
                    createForTimeFragment.updateDescription();
                }
                return unit;
            }
            case 4: {
                LocalDate date2 = (LocalDate) obj;
                qv.a_2 logger5 = qv.c_2.a;
                logger5.e(LayoutUtilsKt.buildWithDate(logger5, "CreateForTimeFr", "toDate=", date2));
                ((MaterialButton) binding.btnToDate).setText(DateFormatter.formatDate(date2, createForTimeFragment.k(), true));
                if (createForTimeFragment.validateInterval()) {
                    createForTimeFragment.updateDescription();
                }
                return unit;
            }
            case 5: {
                String str = (String) obj;
                qv.a_2 logger6 = qv.c_2.a;
                logger6.e(LayoutUtilsKt.buildWithSuffix(logger6, "CreateForTimeFr", "cause=", str));
                String causeText;
                // Null means no custom cause: the template gets the default cause, the cancel
                // button is hidden and the button shows the change-cause label. Any string, even
                // an empty one, shows cancel and the edit-cause label.
                if (str == null) {
                    causeText = createForTimeFragment.o(R.string.applications_default_cause_for_time);
                } else {
                    causeText = str;
                }
                binding.tvCause.setText(createForTimeFragment.p(R.string.applications_cause_template, causeText));
                binding.btnCancelCause.setVisibility(str != null ? 0 : gone);
                binding.btnChangeCause.setText(str != null ? R.string.applications_edit_cause_btn : R.string.applications_change_cause_btn);
                return unit;
            }
            case 6: {
                EquipmentListItem type = (EquipmentListItem) obj;
                qv.a_2 logger7 = qv.c_2.a;
                logger7.i("CreateForTimeFr");
                logger7.e("type=" + type);
                NestedScrollView nestedScrollView = binding.scrollable;
                Group group = binding.groupDays;
                Group group2 = binding.groupTime;
                s.a(nestedScrollView, null);
                // Ordinal 0 shows the time group and hides the day group, and ordinal 1 does the
                // reverse. Any other ordinal throws, as in the click listener's branch on the same
                // enum.
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    group2.setVisibility(8);
                    group.setVisibility(0);
                } else {
                    group2.setVisibility(0);
                    group.setVisibility(8);
                }
                createForTimeFragment.updateDescription();
                return unit;
            }
            default: {
                LocalDate date3 = (LocalDate) obj;
                qv.a_2 logger8 = qv.c_2.a;
                logger8.e(LayoutUtilsKt.buildWithDate(logger8, "CreateForTimeFr", "timeDate=", date3));
                binding.btnDate.setText(DateFormatter.formatDate(date3, createForTimeFragment.k(), true));
                createForTimeFragment.updateDescription();
                return unit;
            }
        }
    }

    /**
     * Binds kind 5, the cause case. Its argument order differs from the main constructor.
     */
    public CreateForTimeObserver(CreateForTimeFragment createForTimeFragment, CreateLeaveCompanyBinding createLeaveCompanyBinding) {
        this.kind = 5;
        this.fragment = createForTimeFragment;
        this.binding = createLeaveCompanyBinding;
    }
}
