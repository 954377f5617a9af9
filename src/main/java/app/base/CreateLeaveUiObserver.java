/*
 * Updates the screen from observed view-model values, with kind deciding which value type is
 * expected and which views change. Kind 0 swaps the time and days groups for a LeaveMode. Kinds 1,
 * 4 and 5 format a LocalDate into a button label, and kinds 2 and 3 do the same for a LocalTime.
 * The default kind shows the selected KppResp name. Each branch logs the value first, and all
 * branches except the default then ask the fragment for updateDescription. In kinds 2 to 5 that
 * refresh runs only when validateInterval returns true.
 */
package app.base;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.transition.TransitionManager;

import java.time.LocalDate;
import java.time.LocalTime;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.KppResp;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;

import app.ui.holders.CreateLeaveCompanyBinding;
import app.applications4.CreateForTimeViewModel;
import app.draberel.LayoutUtilsKt;
import dates.DateFormatter;
import app.logging.Logger;
import app.logging.LogProvider;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

/**
 * invoke always returns Unit.INSTANCE. The cast at the top of each branch throws
 * ClassCastException if an observer is registered with a kind that does not match the value type.
 */
public final class CreateLeaveUiObserver implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CreateLeaveCompanyBinding views;
    public final CreateLeaveCompanyFragment fragment;

    public CreateLeaveUiObserver(CreateLeaveCompanyBinding views, CreateLeaveCompanyFragment fragment, int kind) {
        this.kind = kind;
        this.views = views;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                LeaveMode type = (LeaveMode) value;
                NullChecks.checkNotNullParameter(type, "type");
                final Logger logger = LogProvider.logger;
                logger.tag("CreateLeaveCompanyFr");
                logger.log("type=" + type);
                final CreateLeaveCompanyBinding binding = views;
                final NestedScrollView scroll = binding.scrollable;
                final Group daysGroup = binding.groupDays;
                final Group timeGroup = binding.groupTime;
                // Starting the delayed transition on the scroll view before the visibility changes
                // lets the swap below be animated.
                TransitionManager.beginDelayedTransition(scroll, null);
                final int ordinal = type.ordinal();
                // Ordinal 0 shows the time group and hides the days group, and 1 does the reverse;
                // 0 and 8 are View.VISIBLE and View.GONE. Any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        timeGroup.setVisibility(8);
                        daysGroup.setVisibility(0);
                    }
                    else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                else {
                    timeGroup.setVisibility(0);
                    daysGroup.setVisibility(8);
                }
                this.fragment.updateDescription();
                break;
            }
            case 1: {
                LocalDate date = (LocalDate) value;
                NullChecks.checkNotNullParameter(date, "date");
                final Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithDate(logger, "CreateLeaveCompanyFr", "timeDate=", date));
                final TextView dateView = views.btnDate;
                final CreateLeaveCompanyFragment fragment1 = fragment;
                // requireContext throws if the fragment is not attached, so this branch must run
                // only while the view exists. Unlike the interval branches, it refreshes the
                // description without calling validateInterval.
                dateView.setText(DateFormatter.format(date, fragment1.requireContext(), true));
                fragment1.updateDescription();
                break;
            }
            case 2: {
                LocalTime time = (LocalTime) value;
                NullChecks.checkNotNullParameter(time, "time");
                final Logger logger = LogProvider.logger;
                logger.tag("CreateLeaveCompanyFr");
                logger.log("fromTime=" + time);
                views.btnFromTime.setText(time.format(CreateForTimeViewModel.TIME_FORMATTER));
                final CreateLeaveCompanyFragment fragment2 = fragment;
                // The button text changes even when validateInterval returns false; only the
                // description refresh is skipped.
                if (fragment2.validateInterval()) {
                    fragment2.updateDescription();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LocalTime time = (LocalTime) value;
                NullChecks.checkNotNullParameter(time, "time");
                final Logger logger = LogProvider.logger;
                logger.tag("CreateLeaveCompanyFr");
                logger.log("toTime=" + time);
                views.btnToTime.setText(time.format(CreateForTimeViewModel.TIME_FORMATTER));
                final CreateLeaveCompanyFragment fragment3 = fragment;
                if (fragment3.validateInterval()) {
                    fragment3.updateDescription();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LocalDate date = (LocalDate) value;
                NullChecks.checkNotNullParameter(date, "date");
                final Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithDate(logger, "CreateLeaveCompanyFr", "fromDate=", date));
                final TextView fromDateView = views.btnFromDate;
                final CreateLeaveCompanyFragment fragment4 = fragment;
                fromDateView.setText(DateFormatter.format(date, fragment4.requireContext(), true));
                if (fragment4.validateInterval()) {
                    fragment4.updateDescription();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LocalDate date = (LocalDate) value;
                NullChecks.checkNotNullParameter(date, "date");
                final Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithDate(logger, "CreateLeaveCompanyFr", "toDate=", date));
                final TextView toDateView = views.btnToDate;
                final CreateLeaveCompanyFragment fragment5 = fragment;
                toDateView.setText(DateFormatter.format(date, fragment5.requireContext(), true));
                if (fragment5.validateInterval()) {
                    fragment5.updateDescription();
                }
                return Unit.INSTANCE;
            }
            // This is the only branch that accepts null. A null KppResp, or one with a null name,
            // falls back to the applications_select_kpp placeholder string.
            default: {
                KppResp kpp = (KppResp) value;
                final Logger logger = LogProvider.logger;
                logger.tag("CreateLeaveCompanyFr");
                logger.log("selectedKpp: " + kpp);
                final TextView kppView = views.tvKpp;
                String kppName;
                if (kpp == null || (kppName = kpp.getName()) == null) {
                    kppName = this.fragment.getString(R.string.applications_select_kpp);
                    NullChecks.checkNotNullExpressionValue(kppName, "getString(...)");
                }
                kppView.setText(kppName);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
