/*
 * Holds the data sources and observable state for one event screen. The constructor stores the
 * event uuid, API, DAO, user storage, EventsUpdater and AppClock. It then launches the initial
 * load in the view model's scope, so the load starts as soon as the model exists and is bound to
 * that scope.
 */
package events;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.async.SuspendBlock;
import ru.zalvevel.corpapp.feature.events_records.EventsUpdater;
import app.storage.AppClock;

import coroutines.BlockingRunner;

import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi;

import support2.NullChecks;

public final class EventsViewModel extends BaseErrorHandler {
    public final String eventUuid;
    public final EventsApi eventsApi;
    public final EventsDao eventsDao;
    public final UserStorage userStorage;
    public final EventsUpdater dateFormatter;
    public final AppClock currentDateWrapper;
    /**
     * loading and error start as fresh i0_2 instances; nothing is set on them here.
     */
    public final i0_2 loading = new i0_2();
    public final i0_2 error = new i0_2();
    /** The event shown, as the action job and the initial load (SuspendBlock kind 22) read and set it. */
    public final i0_2 currentEvent = new i0_2();
    public EventsViewModel(String eventUuid, EventsApi eventsApi, EventsDao eventsDao, UserStorage userStorage, EventsUpdater dateFormatter, AppClock currentDateWrapper) {
        super();
        // Only these four are checked; eventUuid and dateFormatter may be null.
        NullChecks.checkNotNullParameter(eventsApi, "eventsApi");
        NullChecks.checkNotNullParameter(eventsDao, "eventsDao");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        this.eventUuid = eventUuid;
        this.eventsApi = eventsApi;
        this.eventsDao = eventsDao;
        this.userStorage = userStorage;
        this.dateFormatter = dateFormatter;
        this.currentDateWrapper = currentDateWrapper;
        // The launch runs last, so the block sees every field already assigned.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(this, null, 22), 3);
    }
}
