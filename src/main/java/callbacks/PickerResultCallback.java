package callbacks;

import app.coroutines.StringBuilderHelper;
import app.employers.Employee;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordPassengersFragment;

import support2.NullChecks;

import kotlin.Unit;

/**
 * An employee picker's result for the row it was opened from, as R8 merged it under this name; kind
 * 2 (the taxi passengers' edit, app/taxi/create/PassengersCallbacks) replaces the passenger at that
 * position with the picked employee (the add path, PassengersCallbacks kind 0, appends instead).
 */
public final class PickerResultCallback implements kotlin.jvm.functions.Function1 {
    public final int position;
    public final int kind;
    public final CreateTaxiRecordPassengersFragment fragment;

    public PickerResultCallback(int position, int kind, CreateTaxiRecordPassengersFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0) {
        Employee employee = (Employee) p0;
        NullChecks.checkNotNullParameter(employee, "employee");
        Logger logger = LogProvider.logger;
        logger.log(StringBuilderHelper.buildTaggedMessage(logger, fragment.tag, "passengerEdited: ", employee));
        fragment.getViewModel().setPassenger(employee, Integer.valueOf(position));
        return Unit.INSTANCE;
    }
}
