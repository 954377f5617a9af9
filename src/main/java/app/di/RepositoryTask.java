package app.di;

import app.coroutine2.RecentStopRepository;
import app.storage.AppClock;
import app.support.ReportingComponents;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;

/**
 * What the diseases request gives once it has completed (kind 1, app/disease/DiseaseSupportViewModel
 * saveDisease, over the diseases source app.support.ReportingComponents): the dates of the active
 * records from today on - transport, then food, then gym, each date once in that order - in the
 * source's day-and-month format, joined by ", "; an empty string when there are none. The records
 * are read through the Room database the source's repositories share.
 */
public final class RepositoryTask implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public RepositoryTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() throws InterruptedException {
        ReportingComponents components = (ReportingComponents) this.owner;
        RoomDb database = (RoomDb) ((RecentStopRepository) components.state).api;
        LocalDate today = ((AppClock) components.config).today();
        LinkedHashSet<LocalDate> dates = new LinkedHashSet<>();
        List<TransportRecord> transportRecords = (List<TransportRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.transportRecordDao().deleteByDate(today, continuation));
        for (TransportRecord record : transportRecords) {
            dates.add(record.getDate());
        }
        for (FoodRecord record : database.foodRecordDao().getRecordsFrom(today.atTime(LocalTime.MIN))) {
            dates.add(record.getDate());
        }
        for (GymRecord record : database.gymRecordDao().observeBetween(today, LocalDate.of(9999, 12, 31)).blockingFirst()) {
            dates.add(record.getDate());
        }
        DateTimeFormatter formatter = (DateTimeFormatter) ((Lazy) components.executor).getValue();
        List<String> texts = new ArrayList<>();
        for (LocalDate date : dates) {
            texts.add(formatter.format(date));
        }
        return String.join(", ", texts);
    }
}
