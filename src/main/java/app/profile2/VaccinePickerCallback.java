/*
 * Handles the index picked in the vaccine list dialogs that ProfileDataObserver opens. items is
 * the list the dialog's names came from, and the type says what that list holds. Type 0 takes the
 * picked vaccine and opens a date picker. Any other type takes a vaccines group and posts its
 * vaccines to refreshState as a one-shot value.
 */
package app.profile2;

import com.google.android.material.datepicker.f0_2;

import java.time.LocalDate;

import java.util.List;

import androidx.fragment.app.FragmentManager;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesGroup;
import ru.zalvevel.corpapp.feature.profile.ProfileFragment;
import ru.zalvevel.slp.helper.OneShotValue;

import app.storage.AppClock;

import app.ui.helpers.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VaccinePickerCallback implements kotlin.jvm.functions.Function1 {

    public final int type;

    public final List items;

    public final ProfileFragment fragment;

    public VaccinePickerCallback(List list, ProfileFragment profileFragment, int i3) {
        this.type = i3;
        this.items = list;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.type;
        // index must fall within items; the dialog builds its names in the order of items, so
        // index 0 is items.get(0).
        int index = ((Integer) obj).intValue();
        switch (i3) {
            case 0:
                VaccinesGroup.Vaccine vaccine = (VaccinesGroup.Vaccine) this.items.get(index);
                qv.a_2 logger = qv.c_2.a;
                logger.i("ProfileFr");
                logger.e("vaccine selected: " + vaccine);
                ProfileFragment profileFragment = this.fragment;
                FragmentManager fragmentManager = profileFragment.m();
                AppClock currentDateWrapper = profileFragment.appClock;
                if (currentDateWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDateWrapper");
                    // throwUninitializedPropertyAccessException always throws, so a missing
                    // appClock ends the handling here.
                    throw null;
                }
                LocalDate today = currentDateWrapper.today();
                String title = profileFragment.o(R.string.profile_vaccine_date_picker_title);
                com.google.android.material.datepicker.a_2 constraintsBuilder = new com.google.android.material.datepicker.a_2();
                long timeInMillis = f0_2.f().getTimeInMillis();
                constraintsBuilder.e = new com.google.android.material.datepicker.g_2(timeInMillis);
                // The date callback is created with code 18 and carries both the fragment and the
                // chosen vaccine.
                UiHelpers.showDatePickerDialog(fragmentManager, today, title, constraintsBuilder.a(), new app.continuations.DispatchLambda(18, profileFragment, vaccine), 8);
                break;
            default:
                VaccinesGroup vaccinesGroup = (VaccinesGroup) this.items.get(index);
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i("ProfileFr");
                logger2.e("vaccinesGroup selected: " + vaccinesGroup);
                ProfileViewModel viewModel = this.fragment.getViewModel();
                // The group is checked for null before its vaccines are read.
                Intrinsics.checkNotNullParameter(vaccinesGroup, "group");
                // The vaccines go to the view model as a OneShotValue rather than straight to a
                // dialog.
                viewModel.refreshState.j(new OneShotValue(vaccinesGroup.getVaccines()));
                break;
        }
        return Unit.INSTANCE;
    }
}
