/*
 * Acts as the result callback for three edit-visitor events, with mode choosing the branch: 0
 * takes a LocalDate, 1 takes a JalraVioCar, and any other mode takes a RunOnce navigate-back
 * event. Modes 0 and 1 write into the LiveData of the EditVisitorViewModel only when the new value
 * differs from the current one, so observers are not notified again for an unchanged value.
 * EditVisitorClickListener creates the mode 0 and mode 1 instances.
 */
package ui.editvisitor;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseFragment;
import app.draberel.LayoutUtilsKt;
import app.model.JalraVioCar;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.edit_visitor.EditVisitorFragment;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

public final class EditVisitorCallback implements Function1 {
    public final int mode;
    public final EditVisitorFragment fragment;

    public EditVisitorCallback(EditVisitorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                {
                    // Birthdate chosen in the date picker
                    LocalDate selected = (LocalDate) value;
                    // A null value throws here, before anything is logged or stored.
                    NullChecks.checkNotNullParameter(selected, "selected");
                    Logger logger = LogProvider.logger;
                    EditVisitorFragment fragment = this.fragment;
                    logger.log(LayoutUtilsKt.buildWithDate(logger, fragment.tag, "birthdate selected: ", selected));
                    MutableLiveData<LocalDate> birthdate = fragment.getEditVisitorViewModel().birthdate;
                    // areEqual tolerates null, so an empty birthdate is always replaced, while
                    // picking 1990-01-01 when 1990-01-01 is already set writes nothing.
                    if (!NullChecks.areEqual(birthdate.getValue(), selected)) {
                        birthdate.setValue(selected);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Car chosen on the cars history screen
                    JalraVioCar selected = (JalraVioCar) value;
                    NullChecks.checkNotNullParameter(selected, "selected");
                    Logger logger = LogProvider.logger;
                    EditVisitorFragment fragment = this.fragment;
                    logger.tag(fragment.tag);
                    logger.log("car selected: " + selected);
                    MutableLiveData<JalraVioCar> selectedCar = fragment.getEditVisitorViewModel().selectedCar;
                    JalraVioCar currentCar = (JalraVioCar) selectedCar.getValue();
                    // Cars are compared by id only: a picked car with id 5 over a stored car with
                    // id 5 is ignored even if its other fields differ, while a null current car is
                    // always replaced.
                    if (currentCar == null || currentCar.id != selected.id) {
                        selectedCar.setValue(selected);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // One-shot navigate-back event
                    RunOnce event = (RunOnce) value;
                    // LiveData hands its last value to each new observer. The executed flag makes
                    // sure one event navigates back only once.
                    if (!event.executed) {
                        event.executed = true;
                        Logger logger = LogProvider.logger;
                        BaseFragment fragment = this.fragment;
                        logger.tag(fragment.tag);
                        logger.log("navigateBack");
                        fragment.getClass();
                        com.bumptech.glide.e_2.k(fragment).b();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
