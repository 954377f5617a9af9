/*
 * Renders profile state into ProfileBinding views. Type 0 shows the vacation number or its empty
 * placeholder, type 1 the root progress, and any other type the vacation progress. Visibility
 * values are Android's View constants: 0 is visible and 8 is gone.
 */
package app.profile2;

import android.view.View;

import logout.ProfileBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VacationViewUpdater implements kotlin.jvm.functions.Function1 {

    public final int type;

    public final ProfileBinding binding;

    public VacationViewUpdater(ProfileBinding profileBinding, int i3) {
        this.type = i3;
        this.binding = profileBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.type;
        Unit unit = Unit.INSTANCE;
        ProfileBinding profileBinding = this.binding;
        switch (i3) {
            case 0:
                Integer num = (Integer) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.i("ProfileFr");
                logger.e("vacation showed: " + num);
                // A null count shows the empty placeholder instead; a count of 14, for example,
                // appears as the text "14".
                if (num != null) {
                    profileBinding.vacationText.setText(String.valueOf(num.intValue()));
                    profileBinding.vacationEmpty.setVisibility(8);
                    profileBinding.vacationText.setVisibility(0);
                    break;
                } else {
                    profileBinding.vacationEmpty.setVisibility(0);
                    profileBinding.vacationText.setVisibility(8);
                    break;
                }
            case 1:
                Boolean bool = (Boolean) obj;
                qv.a_2 logger2 = qv.c_2.a;
                logger2.e(e1.j1_2.n(logger2, "ProfileFr", "root progress showed: ", bool));
                View view = profileBinding.rootProgress;
                // A null flag throws here, after it has already been logged.
                Intrinsics.checkNotNull(bool);
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                // Showing the progress also hides the content, while a false value hides only the
                // progress and leaves the content as it was.
                if (bool.booleanValue()) {
                    profileBinding.content.setVisibility(8);
                    break;
                }
                break;
            default:
                Boolean bool2 = (Boolean) obj;
                qv.a_2 logger3 = qv.c_2.a;
                logger3.e(e1.j1_2.n(logger3, "ProfileFr", "vacation progress showed: ", bool2));
                View view2 = profileBinding.vacationProgress;
                Intrinsics.checkNotNull(bool2);
                view2.setVisibility(bool2.booleanValue() ? 0 : 8);
                // In the same way, a true value hides the empty placeholder, and a false value
                // leaves the placeholder untouched.
                if (bool2.booleanValue()) {
                    profileBinding.vacationEmpty.setVisibility(8);
                    break;
                }
                break;
        }
        return unit;
    }
}
