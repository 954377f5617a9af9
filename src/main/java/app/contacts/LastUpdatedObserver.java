/*
 * Observer callbacks for the last-update label of the employers screen. Kind 0 writes the label's
 * text from a LocalDateTime, and any other kind colours it by an out-of-date flag. Both act on the
 * same binding view, so the text and the colour change independently as each value arrives.
 */
package app.contacts;

import app.draberel.LayoutUtilsKt;
import android.widget.TextView;

import app.viewholder.OvertimeBinding;


import kotlin.jvm.functions.Function1;

import java.time.LocalDateTime;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.EmployersFragment;

public final class LastUpdatedObserver implements Function1 {
    public final int kind;
    public final OvertimeBinding binding;
    public final EmployersFragment fragment;

    public LastUpdatedObserver(OvertimeBinding overtimeBinding,
                               EmployersFragment employersFragment,
                               int i) {
        this.kind = i;
        this.binding = overtimeBinding;
        this.fragment = employersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmployersFragment ef = this.fragment;
        OvertimeBinding binding = this.binding;
        switch (kind) {
            case 0:
                {
                    LocalDateTime lastUpdated = (LocalDateTime) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("EmployersFragment");
                    // The label is made visible on every update, including a null date.
                    logger.log("lastUpdated showed: " + lastUpdated);
                    ((TextView) binding.h).setVisibility(0);
                    // A null date shows the undefined-date string; otherwise the fragment's
                    // dateTimeFormatter formats the date, and either result fills the
                    // employers_last_update format string.
                    String formattedDate = lastUpdated == null ? ef.getString(R.string.employers_last_update_undefined) : ef.dateTimeFormatter.format(lastUpdated);
                    ((TextView) binding.h).setText(ef.getString(R.string.employers_last_update, formattedDate));
                    return unit;
                }
            default:
                {
                    // Unboxing means a null flag throws; true colours the label red and false dark
                    // gray.
                    Boolean isOutOfDate = (Boolean) obj;
                    Logger booleanMessage = LogProvider.logger;
                    booleanMessage.log(LayoutUtilsKt.buildWithString(booleanMessage, "EmployersFragment", "isOutOfDate showed: ", isOutOfDate));
                    ((TextView) binding.h).setTextColor(ef.requireContext().getColor(isOutOfDate.booleanValue() ? R.color.red : R.color.dark_gray));
                    return unit;
                }
        }
    }
}
