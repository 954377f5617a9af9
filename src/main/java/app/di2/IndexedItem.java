package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.feature.supportchat.UpdateSupportMessagesWorker;
import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesUpdater;

/**
 * Pairs an item with its index. Neither value is checked, so null or negative values pass through.
 */
public final class IndexedItem {
    public final int index;
    public final DependencyProvider item;

    /**
     * The item comes first and the index second, which is the reverse of the field order.
     */
    public IndexedItem(DependencyProvider item, int index) {
        this.index = index;
        this.item = item;
    }

    /**
     * Builds the worker this factory's index names, for InjectingWorkerFactory. A worker's case
     * comes in with its part; until then that worker is not in the build and can't be enqueued.
     */
    public final ListenableWorker create(Context context, WorkerParameters params) {
        switch (index) {
            case 0: {
                // The support chat's worker (push isHelpdesk): its updater reads the storages over
                // the same preferences the component's storages use.
                SharedPreferences prefs = (SharedPreferences) item.component.employeesProvider.get();
                return new UpdateSupportMessagesWorker(context, params, new MessagesUpdater(context,
                        (HelpdeskApi) item.component.helpdeskApiProvider.get(), (SupportMessageDao) item.component.helpdeskDaoProvider.get(),
                        new SupportChatStorage(prefs), new CurrentDateWrapperImpl(prefs)));
            }
            default:
                throw new AssertionError(index);
        }
    }
}
