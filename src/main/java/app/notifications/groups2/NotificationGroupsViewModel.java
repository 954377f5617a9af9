/*
 * Holds the state of the notification groups screen and drives its two Rx flows. The constructor
 * subscribes to the observed group list and hands each emission to groups through
 * GroupsResultHandler, then starts a sync with loadGroups. Swipes arrive at confirmRemoveGroup,
 * which picks a dialog by group type and id and stores removePosition for the error path. Every
 * subscription is added to the inherited disposables.
 */
package app.notifications.groups2;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;

import app.ui.actions.DispatchingFunction;
import app.di2.AppBase;
import app.base.ui.BaseErrorHandler;
import app.ui.callbacks.CallbackDispatcher;
import com.google.android.gms.internal.measurement.b4_2;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import app.flow2.DialogData;
import app.passcard.ResultHandler;
import io.reactivex.functions.Action;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import observers.CallbackObserver;
import ru.zalvevel.corpapp.core.di.IoScheduler;
import io.reactivex.Maybe;
import io.reactivex.Completable;
import io.reactivex.Observable;
import app.ui.dispatch.NotificationsRepository;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.notifications.GroupType;
import ru.zalvevel.slp.helper.StringResolver;
import auth1c.PendingActionRunner;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import app.shared.ComponentHolder;
import io.reactivex.MaybeOperator;
import io.reactivex.SingleOperator;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle;
import support2.NullChecks;
import logging.ErrorLogger;
import ru.zalvevel.corpapp.feature.notifications.NotificationGroupsFetcher;

public final class NotificationGroupsViewModel extends BaseErrorHandler {

    /**
     * NONE (0) is passed as the SysNotificationsCanceller mode, which selects its cancel-all
     * branch.
     */
    public static final int NONE = 0;
    public final NotificationsRepository groupsUseCase;
    public final ComponentHolder notificationsHelper;
    public final i0_2 loadingState;
    public final i0_2 groups;
    public final i0_2 messages;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;
    public final c1_2 handle;
    /** The swiped row of the group being removed, posted back to messages if the removal fails. */
    public int removePosition;

    public NotificationGroupsViewModel(
            c1_2 handle,
            NotificationGroupsFetcher daoHolder,
            ComponentHolder notificationsHelper,
            NotificationsRepository groupsUseCase,
            Scheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        this.handle = handle;
        this.notificationsHelper = notificationsHelper;
        this.groupsUseCase = groupsUseCase;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        // The three holders are created before the streams below are built, because the callbacks
        // of those streams write to them.
        groups = new i0_2();
        loadingState = new i0_2();
        messages = new i0_2();
        Flowable publisher = daoHolder.observeGroups()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
        // In RxJava's FlowableDoOnLifecycle argument order the SysNotificationsCanceller sits in
        // the cancel slot, so system notifications are cleared when this subscription is
        // cancelled, not when it starts.
        Flowable observable = new FlowableDoOnLifecycle(
                publisher,
                di.c_2.c,
                io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER,
                new SysNotificationsCanceller(this, NONE)
        );
        // Each emitted list goes to GroupsResultHandler mode 1 and each stream error to
        // ErrorLogger. RequestMax asks for unbounded items, and adding the subscriber to
        // disposables lets it be cancelled along with the rest.
        LambdaSubscriber consumer = new LambdaSubscriber(
                new CallbackDispatcher(17, new GroupsResultHandler(this, 1)),
                new CallbackDispatcher(18, new ErrorLogger(29)), di.c_2.b,
                io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE);
        observable.subscribe(consumer);
        disposables.add(consumer);
        // The sync starts only after the stream is subscribed, and it runs with background set to
        // false.
        loadGroups(false);
    }

    public void confirmRemoveGroup(NotificationsGroup group, int position) {
        NullChecks.checkNotNullParameter(group, "group");

        // The SERVICE check comes first, so a service group with id 0 still gets the service
        // message; neither locked branch sets removePosition.
        if (group.getType() == GroupType.SERVICE) {
            StringResolver stringResolver = AppBase.stringResolver;
            String attention = b4_2.C().getString(R.string.attention);
            String message = b4_2.C().getString(R.string.notif_remove_group_locked_service_dialog_message);

            // The only action on this dialog is GroupRemoveDialogAction, which just hands the row
            // position back through messages.
            kotlin.jvm.functions.Function0 onYesAction = new GroupRemoveDialogAction(this, position, 0);

            i0_2 dialogs = successState;

            DialogData dialog = new DialogData(
                    message,
                    attention,
                    0,
                    null,
                    null,
                    null,
                    onYesAction,
                    null,
                    892
            );
            dialogs.j(dialog);
            return;
        }

        // Id 0 selects the private-group message; any other id leads to the real removal dialog.
        if (group.getId() == 0L) {
            StringResolver stringResolver = AppBase.stringResolver;
            String message = b4_2.C().getString(R.string.attention);
            String dscString = b4_2.C().getString(R.string.notif_remove_group_locked_private_dialog_message);

            kotlin.jvm.functions.Function0 onConfirm = new GroupRemoveDialogAction(this, position, 1);

            DialogData dialog = new DialogData(
                    dscString,
                    message,
                    0,
                    null,
                    null,
                    null,
                    onConfirm,
                    null,
                    892
            );

            i0_2 dialogs = successState;
            dialogs.j(dialog);
        } else {
            StringResolver stringResolver = AppBase.stringResolver;
            String title = b4_2.C().getString(R.string.attention);
            String message = b4_2.C().getString(R.string.notif_remove_group_dialog_message);
            String exitLabel = b4_2.C().getString(R.string.exit);
            // This is the only place removePosition is written, and it happens just before the
            // dialog is posted.
            removePosition = position;
            // Confirming runs DispatchingFunction 11 with this group, while closing posts the
            // position back through GroupRemoveDialogAction mode 2. This dialog goes to
            // updateState, while the locked ones go to successState.
            kotlin.jvm.functions.Function0 onYesAction = new DispatchingFunction(11, this, group);
            kotlin.jvm.functions.Function0 onClose = new GroupRemoveDialogAction(this, position, 2);
            DialogData dialog = new DialogData(message, title, 0, null, exitLabel, null, onYesAction, onClose, 364);
            i0_2 dialogs = updateState;
            dialogs.j(dialog);
        }
    }

    public void loadGroups(boolean background) {
        // The sync Completable runs on the io scheduler and is observed on main; ResultHandler
        // mode 6 receives the background flag along with this view model.
        gi.m_2 task = new gi.m_2(
                groupsUseCase.syncGroups()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler),
                new CallbackDispatcher(19, new ResultHandler(background, this, 6)),
                di.c_2.c,
                di.c_2.b);

        // PendingActionRunner also receives the background flag; any error first reaches
        // GroupsResultHandler mode 3, which calls handleError with false and true.
        Completable maybe = new gi.a_2(
                1,
                task,
                new PendingActionRunner(4, this, background))
                .doOnError(new CallbackDispatcher(20, new GroupsResultHandler(this, 3)));
        Action mapper = di.c_2.b;
        CallbackDispatcher callback = new CallbackDispatcher(13, new ErrorLogger(27));
        CallbackObserver disposable = new CallbackObserver(0, callback, mapper);
        // Each call adds one more observer to disposables; calling loadGroups again does not
        // cancel an earlier sync.
        maybe.subscribe(disposable);
        disposables.add(disposable);
    }
}
