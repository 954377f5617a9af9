/*
 * Callback whose kind selects one of four reactions for CreateTaxiRecordFragment. Kinds 0 and 1
 * merge a picked date or time into the view model's dateTimeLiveData. Kind 2 handles a one-shot
 * navigation event, and any other kind handles system back. For the pickers, the new value joins
 * the picked part with the kept part of the current value. Then autoTypeLiveData is recomputed
 * from the result, and only after that is the draft persisted, so the saved draft matches both
 * values.
 */
package app.taxi.create;

import androidx.lifecycle.MutableLiveData;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import app.base.ui.BaseFragment;
import app.draberel.LayoutUtilsKt;

import backpress.BackPressedCallback;

import com.bumptech.glide.e_2;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;

import support2.NullChecks;

public final class CreateTaxiDateTimeHandler implements Function1 {
    public final int kind;
    public final CreateTaxiRecordFragment fragment;

    public CreateTaxiDateTimeHandler(CreateTaxiRecordFragment createTaxiRecordFragment, int i) {
        this.kind = i;
        this.fragment = createTaxiRecordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LocalDate it = (LocalDate) obj;
                NullChecks.checkNotNullParameter(it, "selected");
                Logger logger = LogProvider.INSTANCE;
                CreateTaxiRecordFragment createTaxiRecordFragment = this.fragment;
                logger.log(LayoutUtilsKt.buildWithDate(logger, createTaxiRecordFragment.logTag, "date selected: ", it));
                CreateTaxiRecordViewModel viewModel = createTaxiRecordFragment.getViewModel();
                MutableLiveData dateTimeLiveData = viewModel.dateTimeLiveData;
                LocalDateTime localDateTime = (LocalDateTime) dateTimeLiveData.getValue();
                // The stored date-time must already exist: if dateTimeLiveData is empty, the null
                // check below throws.
                LocalTime localTime = localDateTime != null ? localDateTime.toLocalTime() : null;
                NullChecks.checkNotNull(localTime);
                // Only the date changes. For example, a stored value at 09:30 becomes 09:30 on the
                // picked day.
                dateTimeLiveData.setValue(it.atTime(localTime));
                MutableLiveData autoTypeLiveData = viewModel.autoTypeLiveData;
                TaxiAutoType.Companion companion = TaxiAutoType.Companion;
                // Reads back the value just set; setValue updates getValue at once, so this is the
                // merged date-time.
                Object value = dateTimeLiveData.getValue();
                NullChecks.checkNotNull(value);
                autoTypeLiveData.setValue(companion.valueOfDatetime((LocalDateTime) value));
                // Persisted last, after both LiveData values hold their new state.
                viewModel.persistDraftAsync();
                return Unit.INSTANCE;
            case 1:
                LocalTime it2 = (LocalTime) obj;
                NullChecks.checkNotNullParameter(it2, "selected");
                Logger logger2 = LogProvider.INSTANCE;
                CreateTaxiRecordFragment createTaxiRecordFragment2 = this.fragment;
                logger2.tag(createTaxiRecordFragment2.logTag);
                logger2.log("time selected: " + it2);
                CreateTaxiRecordViewModel viewModel2 = createTaxiRecordFragment2.getViewModel();
                MutableLiveData dateTimeLiveData2 = viewModel2.dateTimeLiveData;
                LocalDateTime localDateTime2 = (LocalDateTime) dateTimeLiveData2.getValue();
                LocalDate localDate = localDateTime2 != null ? localDateTime2.toLocalDate() : null;
                // As with the date branch, an empty dateTimeLiveData makes this check throw.
                NullChecks.checkNotNull(localDate);
                // Only the time changes. For example, picking 18:45 keeps the stored day and sets
                // its time to 18:45.
                dateTimeLiveData2.setValue(localDate.atTime(it2));
                MutableLiveData autoTypeLiveData2 = viewModel2.autoTypeLiveData;
                TaxiAutoType.Companion companion2 = TaxiAutoType.Companion;
                Object value2 = dateTimeLiveData2.getValue();
                NullChecks.checkNotNull(value2);
                autoTypeLiveData2.setValue(companion2.valueOfDatetime((LocalDateTime) value2));
                viewModel2.persistDraftAsync();
                return Unit.INSTANCE;
            case 2:
                RunOnce event = (RunOnce) obj;
                // The executed flag on the event makes navigation happen once, even if the same
                // event object is delivered again.
                if (!event.executed) {
                    event.executed = true;
                    Logger logger3 = LogProvider.INSTANCE;
                    BaseFragment createTaxiRecordFragment3 = this.fragment;
                    logger3.tag(createTaxiRecordFragment3.logTag);
                    logger3.log("navigateNext");
                    // Navigates from the form to the routes screen with no arguments and no
                    // options.
                    e_2.k(createTaxiRecordFragment3)
                            .navigate(R.id.action_createTaxiRecordFragment_to_createTaxiRecordRoutesFragment, null, null);
                }
                return Unit.INSTANCE;
            default:
                BackPressedCallback addCallback = (BackPressedCallback) obj;
                NullChecks.checkNotNullParameter(addCallback, "$this$addCallback");
                Logger logger4 = LogProvider.INSTANCE;
                CreateTaxiRecordFragment createTaxiRecordFragment4 = this.fragment;
                logger4.tag(createTaxiRecordFragment4.logTag);
                logger4.log("system back pressed");
                // This branch only logs and reloads employees; it does not close the screen
                // itself.
                createTaxiRecordFragment4.getViewModel().loadEmployees();
                return Unit.INSTANCE;
        }
    }
}
