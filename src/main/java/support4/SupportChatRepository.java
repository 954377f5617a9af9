/*
 * Builds the operation that pulls new support chat messages from the helpdesk API. syncMessages
 * reads the last sync time from chatStorage and requests messages since then. It wraps the
 * resulting Single so its value goes to a CallbackDispatcher bound to this repository, then turns
 * that chain into the returned completable.
 */
package support4;

import android.content.Context;

import equipment.ConsumerAdapter;
import app.storage.AppClock;

import completables.CompletableOperator;

import app.ui.dispatch.CallbackDispatcher;

import java.time.Instant;

import prefs.SupportChatStorage;

import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApiDefaults;

import io.reactivex.Single;

import singles.MapOperator;

import support.SupportRepository;

import support2.NullChecks;

public final class SupportChatRepository {
    /**
     * The only dependency that the constructor does not null-check.
     */
    public final Context context;
    public final HelpdeskApi helpdeskApi;
    public final SupportRepository messagesDao;
    public final SupportChatStorage chatStorage;
    public final AppClock currentDateWrapper;

    public SupportChatRepository(Context context, HelpdeskApi helpdeskApi, SupportRepository messagesDao, SupportChatStorage chatStorage, AppClock currentDateWrapper) {
        NullChecks.checkNotNullParameter(helpdeskApi, "helpdeskApi");
        NullChecks.checkNotNullParameter(messagesDao, "messagesDao");
        NullChecks.checkNotNullParameter(chatStorage, "chatStorage");
        NullChecks.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        this.context = context;
        this.helpdeskApi = helpdeskApi;
        this.messagesDao = messagesDao;
        this.chatStorage = chatStorage;
        this.currentDateWrapper = currentDateWrapper;
    }

    public final CompletableOperator syncMessages() {
        // Read when syncMessages is called, not when the result is subscribed, so a completable
        // built earlier keeps the older time.
        long lastUpdatedTime = this.chatStorage.preferences.getLong("ru.zalvevel.prefs_storage.SUPPORT_CHAT_LAST_UPDATED_TIME", 0L);
        // Without a stored sync time, messages of the last 30 days are requested
        long since = lastUpdatedTime == 0L ? Instant.ofEpochMilli(this.currentDateWrapper.currentTimeMillis()).minusSeconds(2592000L).getEpochSecond() : lastUpdatedTime;
        Single single = HelpdeskApiDefaults.getSupportMessages$default(this.helpdeskApi, since, null, 2, null);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(26, this);
        ConsumerAdapter functionAdapter = new ConsumerAdapter(22, callbackDispatcher);
        MapOperator mapOperator = new MapOperator(single, functionAdapter, 2);
        return new CompletableOperator(3, mapOperator);
    }
}
