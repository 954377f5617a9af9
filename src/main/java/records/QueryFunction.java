/*
 * A single Kotlin Function1 whose behaviour is picked by kind. Kinds 0, 1, 3 and 4, and every kind
 * outside 0 to 5, run a fixed SQL text through the t6.a_2 argument and map the row or rows into
 * record objects. Kinds 2 and 5 act on owner instead. value carries the long each branch needs:
 * the row id for the queries, the countdown total for kind 2. Each statement is closed in a
 * finally block, and any throwable is rethrown unchanged through sneakyThrow, so checked
 * exceptions pass through invoke even though it declares none.
 */
package records;

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import brilevel.RecordsDao;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;

import converters.DateConverter;
import ru.zalvevel.corpapp.core.database.InstantConverter;

import app.baseselection.AuthSessionViewModel;

import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import app.meeting.ConfirmParticipant;
import app.meeting.MeetingConfirmDao;

import menus.MenuListConverter;

import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus;
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.core.model.meeting.Confirmation;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApiDefaults;

import util.u_2;

import app.calsazo.CalsaZoRecord;
import app.calsazo.CalsaZoRepository;

import kotlin.Unit;

public final class QueryFunction implements kotlin.jvm.functions.Function1 {
    // selects which query or callback this function runs
    public final int kind;
    /**
     * Queries pass it to h at position 1, matching their single ? placeholder; kind 2 subtracts
     * from it, kind 5 passes it to removeUserFromGroup.
     */
    public final long value;
    /**
     * Read only by kinds 2 and 5, which cast it to AuthSessionViewModel and c1_2 respectively.
     */
    public final Object owner;

    /**
     * Takes the same three values as the other constructor in a different order; both leave
     * identical state.
     */
    public QueryFunction(long j, Object obj, int i) {
        this.kind = i;
        this.value = j;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // The argument must be a t6.a_2, or the cast throws ClassCastException, which
                    // the outer catch rethrows.
                    t6.c_2 statement = ((t6.a_2) obj).p0("SELECT * FROM healthy_food_records WHERE id = ?");
                    try {
                        statement.h(1, value);
                        // Each column index is taken from u_2.p by name once, before any row is
                        // read, and reused for the reads below.
                        int idIndex = u_2.p(statement, "id");
                        int statusIndex = u_2.p(statement, "status");
                        int dateIndex = u_2.p(statement, "date");
                        int createdAtIndex = u_2.p(statement, "created_at");
                        int placeIndex = u_2.p(statement, "place");
                        int menusIndex = u_2.p(statement, "menus");
                        // record stays null when l0 reports no row, so an unknown id returns null
                        // instead of throwing, unlike kind 3.
                        HealthyFoodRecord record = null;
                        if (statement.l0()) {
                            long id = statement.getLong(idIndex);
                            // Status text other than "PROCESS" or "CREATED" makes statusFromString
                            // throw IllegalArgumentException.
                            HealthyFoodRecord.Status status = HealthyFoodDataSource.statusFromString(statement.Y(statusIndex));
                            // A SQL NULL date reaches the converter as null; a null result aborts
                            // the read with IllegalStateException.
                            LocalDate date = DateConverter.toLocalDate(statement.isNull(dateIndex) ? null : statement.Y(dateIndex));
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            // created_at follows the same rule as date; a new InstantConverter is
                            // made for each row.
                            Instant createdAt = new InstantConverter().stringToInstant(statement.isNull(createdAtIndex) ? null : statement.Y(createdAtIndex));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            // place and menus are read without isNull checks, unlike date and
                            // created_at; MenuListConverter.parseMenus turns the menus text into
                            // the list.
                            String place = statement.Y(placeIndex);
                            List menus = MenuListConverter.parseMenus(statement.Y(menusIndex));
                            record = new HealthyFoodRecord(id, status, date, createdAt, place, menus);
                        }
                        // The return sits inside try, so finally closes the statement after the
                        // record is built and before the caller gets it.
                        return record;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    t6.c_2 statement = ((t6.a_2) obj).p0("SELECT * FROM meeting_confirm_participants WHERE record_id = ? ORDER BY username");
                    ArrayList list;
                    try {
                        statement.h(1, value);
                        int recordIdIndex = u_2.p(statement, "record_id");
                        int userIdIndex = u_2.p(statement, "user_id");
                        int usernameIndex = u_2.p(statement, "username");
                        int confirmationIndex = u_2.p(statement, "confirmation");
                        int declineReasonIndex = u_2.p(statement, "decline_reason");
                        // The loop reads every row, so zero matches yield an empty list, never
                        // null, ordered by username as the SQL asks.
                        list = new ArrayList();
                        while (statement.l0()) {
                            long recordId = statement.getLong(recordIdIndex);
                            String userId = statement.Y(userIdIndex);
                            String username = statement.Y(usernameIndex);
                            String confirmationValue = statement.Y(confirmationIndex);
                            Confirmation confirmation = MeetingConfirmDao.parseConfirmation(confirmationValue);
                            // decline_reason is the only column checked for NULL in this branch,
                            // so it alone may be null in ConfirmParticipant.
                            String declineReason = statement.isNull(declineReasonIndex) ? null : statement.Y(declineReasonIndex);
                            list.add(new ConfirmParticipant(recordId, userId, username, confirmation, declineReason));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 2: {
                    // countdown tick: value is the total, the argument the elapsed amount
                    AuthSessionViewModel viewModel = (AuthSessionViewModel) owner;
                    Long elapsed = (Long) obj;
                    i0_2 remainingTime = viewModel.timeoutSeconds;
                    long elapsedValue = elapsed;
                    // For example value 60 and elapsed 45 pass 15 to j; elapsed 60 passes 0.
                    remainingTime.j(value - elapsedValue);
                    Long remaining = (Long) remainingTime.d();
                    // The null check comes before unboxing to avoid NullPointerException. Only an
                    // exact zero matches: value 60 with elapsed 61 gives -1 and skips this branch.
                    if (remaining != null && remaining.longValue() == 0L) {
                        fi.d_2 timerDisposable = viewModel.timerJob;
                        // timerJob may be unset, so it goes to ci.b_2.a only when non-null.
                        if (timerDisposable != null) {
                            ci.b_2.a(timerDisposable);
                        }
                        // loading is set to FALSE only when the remaining time reads zero; other
                        // ticks leave it as it was.
                        viewModel.loading.j(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    t6.c_2 statement = ((t6.a_2) obj).p0("SELECT * FROM wh_shifts_records WHERE id = ?");
                    try {
                        statement.h(1, value);
                        int idIndex = u_2.p(statement, "id");
                        int dateIndex = u_2.p(statement, "date");
                        int typeIndex = u_2.p(statement, "type");
                        int statusIndex = u_2.p(statement, "status");
                        int createdAtIndex = u_2.p(statement, "created_at");
                        // Unlike kinds 0 and 4, a missing row throws IllegalStateException here,
                        // so callers always get a non-null CalsaZoRecord or an exception.
                        if (!statement.l0()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord'.");
                        }
                        long id = statement.getLong(idIndex);
                        LocalDate date = DateConverter.toLocalDate(statement.isNull(dateIndex) ? null : statement.Y(dateIndex));
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        // type and status are stored as text and parsed by CalsaZoRepository.
                        CalsaZoType type = CalsaZoRepository.parseShiftType(statement.Y(typeIndex));
                        CalsaZoRecordStatus status = CalsaZoRepository.parseRecordStatus(statement.Y(statusIndex));
                        Instant createdAt = new InstantConverter().stringToInstant(statement.isNull(createdAtIndex) ? null : statement.Y(createdAtIndex));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        return new CalsaZoRecord(id, date, type, status, createdAt);
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    // LIMIT 1 together with the single if means at most one row is read; no match
                    // returns null.
                    t6.c_2 statement = ((t6.a_2) obj).p0("SELECT * FROM addition_shifts_records WHERE id = ? LIMIT 1");
                    try {
                        statement.h(1, value);
                        int idIndex = u_2.p(statement, "id");
                        int dateIndex = u_2.p(statement, "date");
                        int typeIndex = u_2.p(statement, "type");
                        int statusIndex = u_2.p(statement, "status");
                        int createdAtIndex = u_2.p(statement, "created_at");
                        BrileVelRecord record = null;
                        if (statement.l0()) {
                            long id = statement.getLong(idIndex);
                            LocalDate date = DateConverter.toLocalDate(statement.isNull(dateIndex) ? null : statement.Y(dateIndex));
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            // type and status are stored as text and parsed by RecordsDao.
                            AdditionShiftType type = RecordsDao.parseType(statement.Y(typeIndex));
                            BrileVelRecordStatus status = RecordsDao.parseStatus(statement.Y(statusIndex));
                            Instant createdAt = new InstantConverter().stringToInstant(statement.isNull(createdAtIndex) ? null : statement.Y(createdAtIndex));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            record = new BrileVelRecord(id, date, type, status, createdAt);
                        }
                        return record;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    // owner must be a c1_2 and the argument a NotificationsGroup, or the casts
                    // throw.
                    c1_2 repository = (c1_2) owner;
                    NotificationsGroup group = (NotificationsGroup) obj;
                    xh.a_2 result;
                    // An already-removed group returns gi.g_2.a at once, without reading storage
                    // or calling the api.
                    if (group.isRemoved()) {
                        result = gi.g_2.a;
                    } else {
                        // repository.b is read as the UserStorage and repository.a as the
                        // NotificationsApi.
                        String userId = ((UserStorage) repository.b).getUserId();
                        // A null user id does not throw; it yields an xh.a_2 built by g from an
                        // error with the text "userId is null". Otherwise the userId and value go
                        // to removeUserFromGroup.
                        result = userId == null ? xh.a_2.g(util.ErrorFactory.create(0, 6, "userId is null"))
                                : xh.a_2.of(NotificationsApiDefaults.removeUserFromGroup((NotificationsApi) repository.a, null, userId, value, 1, null));
                    }
                    return result;
                }
                default: {
                    // Runs for every kind not handled above, negative values included.
                    t6.c_2 statement = ((t6.a_2) obj).p0("SELECT * FROM food_records WHERE id = ?");
                    try {
                        statement.h(1, value);
                        int idIndex = u_2.p(statement, "id");
                        int statusIndex = u_2.p(statement, "status");
                        int typeIndex = u_2.p(statement, "type");
                        int dateIndex = u_2.p(statement, "date");
                        int buildingIdIndex = u_2.p(statement, "building_id");
                        int buildingNameIndex = u_2.p(statement, "building_name");
                        FoodRecord record = null;
                        if (statement.l0()) {
                            long id = statement.getLong(idIndex);
                            // status and type are stored as integer ordinals: the long is narrowed
                            // to int and used as an index into getEntries, so a stored 1 means the
                            // second entry. An out-of-range value makes List.get throw
                            // IndexOutOfBoundsException, which the outer catch rethrows.
                            int statusOrdinal = (int) statement.getLong(statusIndex);
                            FoodRecordStatus status = (FoodRecordStatus) FoodRecordStatus.getEntries().get(statusOrdinal);
                            int typeOrdinal = (int) statement.getLong(typeIndex);
                            FoodRecordType type = (FoodRecordType) FoodRecordType.getEntries().get(typeOrdinal);
                            LocalDate date = DateConverter.toLocalDate(statement.isNull(dateIndex) ? null : statement.Y(dateIndex));
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            // building_id and building_name are read without isNull checks, unlike
                            // date.
                            String buildingId = statement.Y(buildingIdIndex);
                            String buildingName = statement.Y(buildingNameIndex);
                            record = new FoodRecord(id, status, type, date, buildingId, buildingName);
                        }
                        return record;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies compile-time flow, and
            // the object that leaves invoke is the original throwable, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public QueryFunction(Object obj, long j, int i) {
        this.kind = i;
        this.owner = obj;
        this.value = j;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; T is
        // inferred at the call site, so invoke needs no throws clause.
        throw (T) thrown;
    }
}
