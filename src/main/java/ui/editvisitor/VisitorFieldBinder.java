/*
 * Pushes values observed from the view model into the edit-visitor form, with mode choosing the
 * field: 0 puts the visitor name into the text field binding.d, 1 shows the formatted birthdate on
 * the button binding.a, and any other mode shows the car text in binding.h and hides binding.g.
 * Each branch logs the value with the fragment tag and returns Unit.INSTANCE.
 */
package ui.editvisitor;

import android.text.Editable;
import android.widget.TextView;

import app.draberel.LayoutUtilsKt;
import app.model.JalraVioCar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.textfield.TextInputEditText;

import dates.DateFormatter;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.edit_visitor.EditVisitorFragment;

import support2.NullChecks;

public final class VisitorFieldBinder implements Function1 {
    public final int mode;
    public final d_2 binding;
    public final EditVisitorFragment fragment;

    /**
     * This constructor always sets mode 0, the name branch; the three-argument constructor takes
     * the mode explicitly.
     */
    public VisitorFieldBinder(d_2 binding, EditVisitorFragment fragment) {
        mode = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                {
                    // Visitor name; the field is only updated when the text differs
                    String name = (String) value;
                    d_2 binding = this.binding;
                    Editable text = ((TextInputEditText) binding.d).getText();
                    // Text is written only when it differs, and a field with no text counts as
                    // equal to a null name, so an unchanged value does not call setText and reset
                    // the field's cursor.
                    if (!NullChecks.areEqual(text != null ? text.toString() : null, name)) {
                        Logger logger = LogProvider.logger;
                        logger.log(LayoutUtilsKt.buildWithSuffix(logger, this.fragment.tag, "visitorName=", name));
                        ((TextInputEditText) binding.d).setText(name);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LocalDate date = (LocalDate) value;
                    Logger logger = LogProvider.logger;
                    EditVisitorFragment fragment = this.fragment;
                    logger.log(LayoutUtilsKt.buildWithDate(logger, fragment.tag, "birthdate=", date));
                    TextView birthdateButton = (MaterialButton) this.binding.a;
                    // A null date is logged first and only then throws here.
                    NullChecks.checkNotNull(date);
                    birthdateButton.setText(DateFormatter.format(date, fragment.k(), true));
                    break;
                }
            default:
                {
                    JalraVioCar car = (JalraVioCar) value;
                    Logger logger = LogProvider.logger;
                    logger.tag(this.fragment.tag);
                    logger.log("car=" + car);
                    // Joins brand, model and number, so brand B, model M and number N1 give "B M,
                    // N1"; visibility 0 is View.VISIBLE and 8 is View.GONE.
                    String carText = car.brand + " " + car.model + ", " + car.number;
                    d_2 binding = this.binding;
                    ((TextView) binding.h).setText(carText);
                    ((TextView) binding.h).setVisibility(0);
                    ((TextView) binding.g).setVisibility(8);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public VisitorFieldBinder(EditVisitorFragment fragment, d_2 binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }
}
