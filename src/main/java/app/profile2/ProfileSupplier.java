package app.profile2;

import prefs.UserStorage;

import ru.zalvevel.corpapp.feature.profile.ProfileFragment;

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
        // Logs a screen-opened event every time it runs, then returns fragment.b().
        case 0:
            fragment.getAnalytics().logEvent("screen opened", "ProfileFr");
            return fragment.b();
        default: {
            UserStorage storage = fragment.userStorage;
            if (storage != null) {
                Object student = storage.getStudent();
                // Compares getStudent() with Boolean.FALSE via lj.l_2.b. An unset userStorage
                // throws instead.
                return lj.l_2.b(student, Boolean.FALSE);
            }
            lj.l_2.l("userStorage");
            throw null;
        }
        }
    }
}
