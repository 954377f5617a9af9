/*
 * Implements three single-argument callbacks chosen by caseIndex. Each reads its inputs from the
 * three captured objects and the invocation argument. Case 2 turns a list of new food records into
 * a create request for the given user group and returns a wrapped network call, whose result goes
 * to a new case-3 instance. Case 3 maps the server's records into local food records, writes them
 * to the database, remembers the last requested date and logs the request. Case 5 queries the
 * supplied connection for participating events in a start-date range, and any other caseIndex
 * throws.
 */
package app.movement.ui;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import android.view.View;


import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;
import analytics.AnalyticsTracker;
import calendar.CalendarItem;
import app.storage.AppClock;
import kotlin.Unit;
import app.config.FlagValue;
import coroutines.BlockingRunner;
import app.employers.Employee;
import app.employers.EmployersRepository;
import event.Event;
import event.EventRepository;
import ru.zalvevel.corpapp.feature.food.MappersKt;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import app.food.FoodRecordRepository;
import app.food.FoodRecordWriteTransaction;
import app.food.menu.DelegatingCallback;
import app.food.menu.FoodMenuLoader;
import app.food.menu.NewFoodRecord;
import app.food.menu.RecordsDependencies;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import app.util.MiscUtilsKt;
import prefs.CalendarSizeStorage;
import prefs.UserStorage;
import prefs.WarehouseEmployeeStorage;

import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;
import ru.zalvevel.corpapp.core.network.api.wh_food.CreateFoodRecordsReq;
import ru.zalvevel.corpapp.core.network.api.wh_food.FoodRecordResp;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;

import support2.FlagHolder;
import support2.NullChecks;
import support2.ObjectHolder;
import app.dispatch2.TaskRunnable;
import app.ui.helpers.UiHelpers;
import norletia.NorleTiaShiftItem;
import app.calsazo.CalsaZoRecord;

/**
 * The type and meaning of each captured field depend on caseIndex. The casts in invoke assume the
 * constructor received them in the matching order, and a mismatch fails with ClassCastException
 * only when invoke runs, not at construction.
 */
public final class CompositeLambda implements Function1 {
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * The argument order differs from the field order: caseIndex comes last here, after the three
     * captured values.
     */
    public CompositeLambda(Object captured1, Object captured2, Object captured3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 2: {
                // captured1 must be an ArrayList whose elements are NewFoodRecord; the loop below
                // casts each element.
                Iterable records = (ArrayList) this.captured1;
                String description = (String) this.captured2;
                RecordsDependencies dependencies = (RecordsDependencies) this.captured3;
                String userGroupId = (String) obj;
                NullChecks.checkParam(userGroupId, "userGroupId");
                int size = xi.o_2.o0(records, 10);
                ArrayList<CreateFoodRecordsReq.Record> records2 = new ArrayList<>(size);
                for (NewFoodRecord record : (Iterable<NewFoodRecord>) records) {
                    // Each LocalDate is turned into midnight in the device's default time zone
                    // before formatting, so the same record can produce different text on devices
                    // in different zones whenever the formatter prints zone or offset fields.
                    String formattedDate = dependencies.dateFormatter.format(record.date.atStartOfDay(ZoneId.systemDefault()));
                    NullChecks.checkNotNullExpressionValue(formattedDate, "format(...)");
                    FoodRecordType type = record.type;
                    // The request record's third field is filled from the record's buildingId.
                    String comment = record.buildingId;
                    records2.add(new CreateFoodRecordsReq.Record(formattedDate, type, comment));
                }
                CreateFoodRecordsReq req = new CreateFoodRecordsReq(description, userGroupId, records2);
                // Nothing in this case subscribes to the Single; the call is only handed, together
                // with the success callback, to the returned wrapper.
                io.reactivex.Single call = dependencies.whFoodApi.createFoodRecords(WhFoodApi.Companion.getBASE_URL(), req);
                // The success handler captures the same records list and request, so case 3 can
                // read the last requested date and log the request body after the server answers.
                CompositeLambda onCreated = new CompositeLambda(dependencies, records, req, 3);
                DelegatingCallback create = new DelegatingCallback(1, onCreated);
                return new li.c_2(call, create, 2);
            }
            case 3: {
                RecordsDependencies dependencies = (RecordsDependencies) this.captured1;
                ArrayList records3 = (ArrayList) this.captured2;
                CreateFoodRecordsReq req2 = (CreateFoodRecordsReq) this.captured3;
                List createdRecords = (List) obj;
                FoodRecordRepository foodRecordRepository = dependencies.foodRecordRepository;
                // A null server result throws here, before any mapping or database write.
                NullChecks.checkNotNull(createdRecords);
                Iterable created = createdRecords;
                int size = xi.o_2.o0(created, 10);
                ArrayList foodRecords2 = new ArrayList<>(size);
                for (FoodRecordResp resp : (Iterable<FoodRecordResp>) created) {
                    foodRecords2.add(MappersKt.toFoodRecord(resp));
                }
                // All mapped records are passed in one FoodRecordWriteTransaction against the
                // repository's database.
                ul.d_2.r(foodRecordRepository.database, false, true, new FoodRecordWriteTransaction(foodRecordRepository, foodRecords2, 0));
                // CollectionsKt.last throws NoSuchElementException on an empty list, so records3
                // must hold at least one record. The stored date is that of the last element in
                // list order, which is not necessarily the latest date.
                dependencies.memoryStorage.setDate(((NewFoodRecord) CollectionsKt.last(records3)).date);
                // The log text is built from the request's toString.
                AnalyticsTracker.log(dependencies.analytics, "created: " + req2, "FoodRecordsCreator", 4);
                return unit;
            }
            case 5: {
                EventRepository eventRepository = (EventRepository) this.captured1;
                Instant instant = (Instant) this.captured2;
                Instant instant2 = (Instant) this.captured3;
                t6.a_2 connection = (t6.a_2) obj;
                NullChecks.checkParam(connection, "_connection");
                // Rows must have participate = 1 and a start_date between the two bound values,
                // inclusive at both ends as SQL BETWEEN is. Results are ordered by start date,
                // then by name.
                SQLiteStatement statement = connection.prepare("SELECT * FROM events WHERE participate = 1 AND start_date BETWEEN ? AND ? ORDER BY start_date, name");
                ArrayList result;
                try {
                    FlagValue converters = eventRepository.registrationLock;
                    // Instants are bound as their ISO-8601 text, so the range check compares
                    // strings. It follows chronological order only while the stored start_date
                    // values use the same text form.
                    String from = instant.toString();
                    if (from == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, from);
                    }
                    String to = instant2.toString();
                    if (to == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, to);
                    }
                    // Column positions are resolved by name once, before the loop;
                    // getColumnIndexOrThrow throws if the result lacks any of these columns.
                    int columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
                    int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int columnIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
                    int columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
                    int columnIndexOfEndRegDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_reg_date");
                    int columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int columnIndexOfFreePlaces = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "free_places");
                    int columnIndexOfTotalPlaces = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_places");
                    int columnIndexOfParticipate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "participate");
                    int columnIndexOfSubscription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscription");
                    result = new ArrayList<>();
                    while (statement.step()) {
                        String uuid = statement.getText(columnIndexOfUuid);
                        String name = statement.getText(columnIndexOfName);
                        String eventDescription = statement.getText(columnIndexOfDescription);
                        String place = statement.getText(columnIndexOfPlace);
                        // start_date and end_reg_date are parsed from text by
                        // FlagValue.parseInstant. A SQL NULL, or a parse that yields null, aborts
                        // the whole read with IllegalStateException.
                        Instant startDate = FlagValue.parseInstant(statement.isNull(columnIndexOfStartDate) ? null : statement.getText(columnIndexOfStartDate));
                        if (startDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant endRegDate = FlagValue.parseInstant(statement.isNull(columnIndexOfEndRegDate) ? null : statement.getText(columnIndexOfEndRegDate));
                        if (endRegDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // Integer columns are read as long and narrowed with an int cast, so
                        // values outside the int range wrap.
                        int status = (int) statement.getLong(columnIndexOfStatus);
                        Long durationMillis;
                        // duration is stored as milliseconds. For example, a stored 5400000 gives
                        // Duration.ofMillis(5400000), ninety minutes; a NULL is rejected below,
                        // like the dates.
                        if (statement.isNull(columnIndexOfDuration)) {
                            durationMillis = null;
                        } else {
                            durationMillis = statement.getLong(columnIndexOfDuration);
                        }
                        Duration duration;
                        if (durationMillis != null) {
                            duration = Duration.ofMillis(durationMillis);
                        } else {
                            duration = null;
                        }
                        if (duration == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
                        }
                        int freePlaces = (int) statement.getLong(columnIndexOfFreePlaces);
                        int totalPlaces = (int) statement.getLong(columnIndexOfTotalPlaces);
                        // The flags are stored as integers: 1 or any other non-zero value reads as
                        // true, and 0 reads as false.
                        boolean participate = (int) statement.getLong(columnIndexOfParticipate) != 0;
                        boolean subscription = (int) statement.getLong(columnIndexOfSubscription) != 0;
                        result.add(new Event(uuid, name, eventDescription, place, startDate, endRegDate, status, duration, freePlaces, totalPlaces, participate, subscription));
                    }
                } finally {
                    // Closing in finally releases the statement even when a lookup or null check
                    // throws. In that case no partial list is returned.
                    statement.close();
                }
                return result;
            }
            default: {
                // Cases 0, 1, 4 and any other unlisted index end here, with the index as the
                // message.
                throw new IllegalStateException(String.valueOf(this.caseIndex));
            }
        }
    }
}
