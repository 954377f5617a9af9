/*
 * Steps for the support-chat pipeline, selected by kind and using parts of the bound AppTask. kind
 * 0 tests a message, kind 1 decides whether to ask the helpdesk API about an issue, and any other
 * kind saves the resulting flag to SupportChatStorage.
 */
package support4;

import java.time.Instant;

import app.draberel.AppTask;
import app.storage.AppClock;
import applications.CallbackDispatcher;
import election2.ElectionResultHandlers;
import kotlin.jvm.functions.Function1;
import prefs.SupportChatStorage;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApiDefaults;
import io.reactivex.Single;
import support.SupportMessage;
import support2.NullChecks;
import kotlin.Unit;

public final class MessagesStepFunction implements Function1 {
    public final int kind;
    public final AppTask task;

    public MessagesStepFunction(AppTask appTask, int kind) {
        this.kind = kind;
        this.task = appTask;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SupportMessage it = (SupportMessage) obj;
                NullChecks.checkNotNullParameter(it, "it");
                // True when the operator wrote the message, or when it is more than 86400 seconds
                // (24 hours) older than AppClock's current time. For example, with now at day 2
                // 12:00, createdAt day 1 11:00 gives true and day 1 13:00 gives false.
                return it.fromOperator || it.createdAt.isBefore(Instant.ofEpochMilli(((AppClock) this.task.store).currentTimeMillis()).minusSeconds(86400L));
            case 1:
                Boolean needCheck = (Boolean) obj;
                NullChecks.checkNotNullParameter(needCheck, "needCheck");
                if (needCheck.booleanValue()) {
                    Single checkTask = HelpdeskApiDefaults.checkSupportIssue$default((HelpdeskApi) this.task.owner, null, 1, null);
                    ElectionResultHandlers electionResultHandlers = new ElectionResultHandlers(21);
                    CallbackDispatcher dispatcher = new CallbackDispatcher(21, electionResultHandlers);
                    checkTask.getClass();
                    return checkTask.map(dispatcher);
                }
                // When no check is needed, the step still returns a Single, already holding TRUE,
                // so callers get the same type either way.
                return Single.just(Boolean.TRUE);
            default:
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNull(bool);
                ((SupportChatStorage) this.task.first).setSupportChatIssue(bool);
                return Unit.INSTANCE;
        }
    }
}
