/*
 * Observer callback that copies view-model state into the create-record form, chosen by kind. Kind
 * 0 sets the date and time button labels, kind 1 sets the grouping switch, kind 2 sets the
 * destination toggle and the other-destination field, and any other kind sets the purpose text.
 * Kinds 1, 2 and the default compare each view with the new value and write only on a difference.
 * A value that came from the user's own input therefore does not reset the view or fire its
 * listeners again.
 */
package app.taxi.create;

import android.text.Editable;
import android.view.ViewGroup;

import app.continuation.CoroutineUtils;
import app.draberel.LayoutUtilsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.CreateRecordsBinding;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.NoWhenBranchMatchedException;

import dates.DateFormatter;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.LocalDateTime;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;

import kotlin.Unit;

import support2.NullChecks;

import transition.Transitions;
import transition.ViewTransition;

public final class CreateTaxiFormBinder implements Function1 {
    public final int kind;
    public final CreateTaxiRecordFragment fragment;
    public final CreateRecordsBinding binding;

    public CreateTaxiFormBinder(CreateTaxiRecordFragment createTaxiRecordFragment, CreateRecordsBinding createRecordsBinding, int i) {
        this.kind = i;
        this.fragment = createTaxiRecordFragment;
        this.binding = createRecordsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Expects a non-null LocalDateTime; the calls below would throw on null.
                LocalDateTime it = (LocalDateTime) obj;
                Logger timeLogger = LogProvider.INSTANCE;
                timeLogger.tag(this.fragment.logTag);
                timeLogger.log("datetime=" + it);
                CreateRecordsBinding createRecordsBinding = this.binding;
                LocalDate localDate = it.toLocalDate();
                NullChecks.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                ((MaterialButton) createRecordsBinding.dateButton).setText(DateFormatter.formatDate(localDate, this.fragment.getContext(), true));
                ((MaterialButton) createRecordsBinding.timeButton).setText(it.format(this.fragment.timeFormatter));
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                Logger logger = LogProvider.INSTANCE;
                CreateTaxiRecordFragment createTaxiRecordFragment = this.fragment;
                logger.log(CoroutineUtils.formatBooleanObjectMessage(logger, createTaxiRecordFragment.logTag, "notGrouped=", bool));
                CreateRecordsBinding createRecordsBinding2 = this.binding;
                // A null value never equals the switch state, so it reaches the null check below
                // and throws.
                if (!Boolean.valueOf(((MaterialSwitch) createRecordsBinding2.notGroupedSwitch).isChecked()).equals(bool)) {
                    MaterialSwitch notGroupedSwitch = (MaterialSwitch) createRecordsBinding2.notGroupedSwitch;
                    NullChecks.checkNotNull(bool);
                    notGroupedSwitch.setChecked(bool);
                }
                return Unit.INSTANCE;
            case 2:
                TaxiDestination it2 = (TaxiDestination) obj;
                ViewGroup viewGroup = (ViewGroup) this.fragment.getView();
                ViewTransition transition = new ViewTransition();
                // A 150 ms delayed transition on the fragment's root view animates the field shown
                // or hidden below.
                transition.setDuration(150L);
                Transitions.beginDelayed(viewGroup, transition);
                NullChecks.checkNotNull(it2);
                // Ordinal 0 checks the work button and hides the other-destination field (8 =
                // GONE). Ordinal 1 checks the other button and shows the field (0 = VISIBLE). Any
                // further TaxiDestination constant falls through to the throw, so adding one needs
                // a new branch here.
                int i = it2.ordinal();
                CreateRecordsBinding createRecordsBinding3 = this.binding;
                if (i == 0) {
                    // Checks the button only when another one is selected, so the toggle group is
                    // not set to the state it already has.
                    if (((MaterialButtonToggleGroup) createRecordsBinding3.destinationGroup).getCheckedButtonId() != R.id.btn_destination_work) {
                        ((MaterialButtonToggleGroup) createRecordsBinding3.destinationGroup).check(R.id.btn_destination_work);
                    }
                    ((TextInputLayout) createRecordsBinding3.otherDestinationLayout).setVisibility(8);
                } else {
                    if (i != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (((MaterialButtonToggleGroup) createRecordsBinding3.destinationGroup).getCheckedButtonId() != R.id.btn_destination_other) {
                        ((MaterialButtonToggleGroup) createRecordsBinding3.destinationGroup).check(R.id.btn_destination_other);
                    }
                    ((TextInputLayout) createRecordsBinding3.otherDestinationLayout).setVisibility(0);
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Logger logger2 = LogProvider.INSTANCE;
                logger2.log(LayoutUtilsKt.buildWithSuffix(logger2, this.fragment.logTag, "purpose=", str));
                CreateRecordsBinding createRecordsBinding4 = this.binding;
                Editable text = ((TextInputEditText) createRecordsBinding4.purposeInput).getText();
                // areEqual treats a null field text and a null value as equal, so the text is
                // written only when the two really differ.
                if (!NullChecks.areEqual(text != null ? text.toString() : null, str)) {
                    ((TextInputEditText) createRecordsBinding4.purposeInput).setText(str);
                }
                return Unit.INSTANCE;
        }
    }
}
