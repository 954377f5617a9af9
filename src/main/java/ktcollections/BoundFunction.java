package ktcollections;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import analytics.AnalyticsTracker;
import app.profile.AppDatabase;
import app.profile.Profile;
import app.profile.address.AddressDependencies;
import kotlin.NoWhenBranchMatchedException;

/**
 * A function bound to its captured dependencies, its step chosen by kind. 17 is the address
 * save's last step (app.profile.address.ChangeAddressViewModel): the address parts the server
 * accepted become the stored profile's, and the save is reported.
 */
public final class BoundFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object bound;

    public BoundFunction(int kind, Object bound) {
        this.kind = kind;
        this.bound = bound;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 17) {
            throw new NoWhenBranchMatchedException();
        }
        AddressDependencies dependencies = (AddressDependencies) bound;
        AppDatabase profiles = (AppDatabase) dependencies.profileDao;
        Profile profile = (Profile) profiles.observeProfile().blockingGet();
        profile.addressParts = (Map) value;
        profiles.saveProfile(profile);
        AnalyticsTracker.log(dependencies.analytics, "saved", "AddressSaver", 0);
        return kotlin.Unit.INSTANCE;
    }
}
