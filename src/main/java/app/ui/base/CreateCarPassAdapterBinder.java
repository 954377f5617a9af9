/*
 * Receives a list of car brands or models and makes it the dropdown source of the matching
 * autocomplete field, with the type fixed at construction choosing the field. Type 0 fills the
 * model input and any other value fills the brand input. Each call logs the list size under the
 * fragment tag, wraps the list in a new FilterableArrayAdapter built with the fragment's V()
 * result, and returns Unit so the object can stand where a Kotlin one-argument function is
 * expected.
 */
package app.ui.base;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.List;

import torsatix.BirthdaysSettingsBinding;

import app.applications3.FilterableArrayAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import app.util.MiscUtilsKt;

import ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassFragment;

import support2.NullChecks;

public final class CreateCarPassAdapterBinder implements Function1 {

    /**
     * Branch selector read in invoke: 0 targets models, anything else targets brands. It never
     * changes after construction.
     */
    public final int type;
    public final CreateCarPassFragment fragment;
    public final BirthdaysSettingsBinding binding;

    public CreateCarPassAdapterBinder(CreateCarPassFragment createCarPassFragment, BirthdaysSettingsBinding birthdaysSettingsBinding, int i) {
        this.type = i;
        this.fragment = createCarPassFragment;
        this.binding = birthdaysSettingsBinding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        // The cast is unchecked, so a non-List argument throws ClassCastException before the null
        // check runs.
        List brands = (List) obj;
        switch (type) {
            case 0:
                NullChecks.checkNotNullParameter(brands, "models");
                Logger logger = LogProvider.logger;
                logger.tag("CreateCarPassFr");
                logger.log(MiscUtilsKt.concatInt(brands.size(), "models="));
                // A fresh adapter is built on every emission and replaces the previous one, so the
                // suggestions follow the latest list.
                FilterableArrayAdapter filterableArrayAdapter = new FilterableArrayAdapter(this.fragment.V(), brands);
                ((MaterialAutoCompleteTextView) this.binding.modelInput).setAdapter(filterableArrayAdapter);
                break;
            default:
                NullChecks.checkNotNullParameter(brands, "brands");
                Logger logger2 = LogProvider.logger;
                logger2.tag("CreateCarPassFr");
                logger2.log(MiscUtilsKt.concatInt(brands.size(), "brands="));
                FilterableArrayAdapter filterableArrayAdapter2 = new FilterableArrayAdapter(this.fragment.V(), brands);
                ((MaterialAutoCompleteTextView) this.binding.brandInput).setAdapter(filterableArrayAdapter2);
                break;
        }
        return Unit.INSTANCE;
    }
}
