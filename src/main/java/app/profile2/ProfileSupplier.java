/*
 * Function0 bound to a ProfileFragment. Action 0 logs a "screen opened" analytics event tagged
 * "ProfileFr" and returns fragment.b(). Any other action returns whether the stored student value
 * is exactly Boolean.FALSE.
 */
package app.profile2;

import prefs.UserStorage;

import ru.zalvevel.corpapp.feature.profile.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSupplier implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileSupplier(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
        case 0:
            fragment.getAnalytics().logEvent("screen opened", "ProfileFr");
            return fragment.b();
        default: {
            UserStorage storage = fragment.userStorage;
            if (storage != null) {
                // A null or TRUE result from getStudent() both give false; only an explicit FALSE
                // gives true.
                Object student = storage.getStudent();
                // Compares getStudent() with Boolean.FALSE via Intrinsics.areEqual. An unset userStorage
                // throws instead.
                return Intrinsics.areEqual(student, Boolean.FALSE);
            }
            Intrinsics.throwUninitializedPropertyAccessException("userStorage");
            throw null;
        }
        }
    }
}
