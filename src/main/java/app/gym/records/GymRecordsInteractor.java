/*
 * Holds the DAO, clock and unavailable-interval updater that are needed to build a gym's week of
 * day records. getDayRecords wraps MultiTaskCallable kind 10 in Single.fromCallable, so nothing
 * runs until the Single is subscribed, and the work runs on the subscriber's scheduler.
 * CreateGymRecordsAction kind 1 builds the same callable directly.
 */
package app.gym.records;

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import app.storage.AppClock;
import support2.NullChecks;

public final class GymRecordsInteractor {
    public final GymRecordDao recordDao;
    public final AppClock currentDateWrapper;
    public final UnavailableIntervalsUpdater unavailableIntervalsUpdater;

    public GymRecordsInteractor(GymRecordDao gymRecordDao, AppClock calendar, UnavailableIntervalsUpdater unavailableIntervalsUpdater) {
        super();
        NullChecks.checkNotNullParameter(gymRecordDao, "gymRecordDao");
        NullChecks.checkNotNullParameter(calendar, "currentDateWrapper");
        NullChecks.checkNotNullParameter(unavailableIntervalsUpdater, "unavailableIntervalsUpdater");
        this.recordDao = gymRecordDao;
        this.currentDateWrapper = calendar;
        this.unavailableIntervalsUpdater = unavailableIntervalsUpdater;
    }

    /** The gym's seven days from today, each with its time slots and their records. */
    public final io.reactivex.Single<java.util.List<GymTempRecordsItem>> getDayRecords(ru.zalvevel.corpapp.core.database.dao.gym.Gym gym) {
        return io.reactivex.Single.fromCallable(new app.callables.MultiTaskCallable(10, this, gym));
    }
}
