/*
 * Requests a gym's unavailable intervals from GymApi by gym id and chains the response into a
 * handler built from this updater and the gym. The chained request is wrapped and returned to the
 * caller.
 */
package app.gym.records;

import io.reactivex.Single;
import app.coroutine2.CoroutineBody;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import app.storage.AppClock;
import support2.NullChecks;
import app.transport3.CallbackAdapter;

import ru.zalvevel.corpapp.core.network.api.gym.GymApi;
import ru.zalvevel.corpapp.core.network.api.gym.GymApiDefaults;
import ru.zalvevel.corpapp.core.network.api.gym.GymUnavailableIntervalsResp;

public final class UnavailableIntervalsUpdater {

    public GymUnavailableIntervalsResp.Data data;
    public final GymApi gymApi;
    public final AppClock currentDateWrapper;

    public UnavailableIntervalsUpdater(GymApi gymApi, AppClock calendar) {
        super();
        NullChecks.checkNotNullParameter(gymApi, "gymApi");
        NullChecks.checkNotNullParameter(calendar, "currentDateWrapper");
        this.gymApi = gymApi;
        this.currentDateWrapper = calendar;
    }

    public final gi.c_2 loadUnavailableIntervals(Gym gym) {
        long id = gym.getId();
        // Only the gym id is supplied; the other request arguments are left to GymApiDefaults.
        Single request = GymApiDefaults.getGymUnavailableIntervals$default(this.gymApi, null, id, 1, null);
        CoroutineBody handler = new CoroutineBody(21, this, gym);
        CallbackAdapter mapper = new CallbackAdapter(27, handler);
        // Calling getClass only forces the Single returned by the helper to be non-null before it
        // is chained.
        request.getClass();
        li.c_2 chained = new li.c_2(request, mapper, 2);
        return new gi.c_2(3, chained);
    }
}
