/*
 * Turns the checked radio button of the visitor-type group into a VisitorType, shows or hides the
 * car section binding.c, and writes the type into the view model. Any id other than the three
 * radio buttons throws IllegalStateException.
 */
package ui.editvisitor;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import app.model.VisitorType;

import com.google.android.material.datepicker.d_2;

import kotlin.NoWhenBranchMatchedException;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.edit_visitor.EditVisitorFragment;

import support2.NullChecks;

public final class VisitorTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final EditVisitorFragment fragment;
    public final d_2 binding;

    public VisitorTypeListener(d_2 binding, EditVisitorFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group parameter is checked for null though not used further.
        NullChecks.checkNotNullParameter(group, "<unused var>");
        VisitorType visitorType;
        if (checkedId == R.id.rb_driver) {
            visitorType = VisitorType.DRIVER;
        } else if (checkedId == R.id.rb_passenger) {
            visitorType = VisitorType.PASSENGER;
        } else {
            if (checkedId != R.id.rb_on_foot) {
                throw new IllegalStateException();
            }
            visitorType = VisitorType.ON_FOOT;
        }
        Logger logger = LogProvider.logger;
        EditVisitorFragment fragment = this.fragment;
        logger.tag(fragment.tag);
        logger.log("type checked: " + visitorType);
        // Branches on the ordinal: 0 or 1 sets visibility 0 (View.VISIBLE), 2 sets 8 (View.GONE),
        // and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = visitorType.ordinal();
        d_2 binding = this.binding;
        // The car section is shown for drivers and passengers only
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            ((LinearLayout) binding.c).setVisibility(8);
        } else {
            ((LinearLayout) binding.c).setVisibility(0);
        }
        MutableLiveData<VisitorType> visitorTypeData = fragment.getEditVisitorViewModel().visitorType;
        // Enum constants are compared by reference; writing only on change keeps observers from
        // firing again when the view model already holds that type.
        if (visitorTypeData.getValue() != visitorType) {
            visitorTypeData.setValue(visitorType);
        }
    }
}
