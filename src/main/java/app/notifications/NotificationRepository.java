package app.notifications;

import app.core2.SwitchingRunnable;

import app.gym.DaoAction;

import app.records.EntityUpsertAdapter;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import reactive.ObservableFlow;

import room.DatabaseCallable;
import androidx.room.RoomDatabase;

import ru.zalvevel.corpapp.core.model.notifications.GroupType;

public final class NotificationRepository {
    public final EntityUpsertAdapter queries;

    public final RoomDatabase database;

    public NotificationRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.queries = new EntityUpsertAdapter(8, this);
    }

    /**
     * Exact, case-sensitive match on four names. Anything else, for example "public", throws
     * IllegalArgumentException, and a null value throws NullPointerException from the string
     * switch.
     */
    public static GroupType toGroupType(String value) {
        switch (value) {
            case "PUBLIC":
                return GroupType.PUBLIC;
            case "SERVICE":
                return GroupType.SERVICE;
            case "PRIVATE":
                return GroupType.PRIVATE;
            case "UNKNOWN":
                return GroupType.UNKNOWN;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    public final ObservableFlow observeByGroupId(long groupId) {
        DaoAction daoAction = new DaoAction(groupId, this, 20);
        RoomDatabase database = this.database;
        CoroutineContext baseContext = database.k();
        Dispatchers coroutineDispatcher = Dispatchers.b;
        CoroutineContext context = baseContext.a0(coroutineDispatcher);
        DatabaseCallable databaseCallable = new DatabaseCallable(1, null, database, daoAction);
        // This check runs before the flow is built, so a rejected context fails when this method
        // is called, not later when the flow is collected.
        if (context.U(coroutineDispatcher) != null) {
            String errorMessage = "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                    + context;
            throw new IllegalArgumentException(errorMessage.toString());
        }
        SwitchingRunnable switchingRunnable = new SwitchingRunnable(2, context, databaseCallable);
        return new ObservableFlow(0, switchingRunnable);
    }
}
