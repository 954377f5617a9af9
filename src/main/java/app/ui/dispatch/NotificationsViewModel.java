/*
 * Exposes one notification group and its notifications to the screen through three i0_2 holders,
 * fed by streams that are subscribed in the constructor. The group is either built locally for id
 * 0 or observed from the group DAO, subscribed on subscribeScheduler and observed on
 * mainDispatcher. The notifications come from a Room flowable over the notifications table for
 * this groupId. Each subscription is added to the inherited disposables. statusLiveData is only
 * created here; NavigateBackHandler passes it to registerLifecycleHelper.
 */
package app.ui.dispatch;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.jvm.internal.Intrinsics;

import app.auth.DelegatingCallback;
import app.base.ui.BaseErrorHandler;
import app.di2.AppBase;
import app.common.ErrorLambda;
import app.notifications.NotificationQuery;
import app.notifications.NotificationRepository;
import app.notifications.NotificationStore;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import ru.zalvevel.corpapp.core.model.notifications.GroupType;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

import ru.zalvevel.slp.helper.StringResolver;

import ru.zalvevel.corpapp.R;

public final class NotificationsViewModel extends BaseErrorHandler {
    public final long groupId;

    public final NotificationStore notificationDao;

    /**
     * Filled either once here, for id 0, or from the DAO stream through handler kind 0.
     */
    public final i0_2 groupLiveData;

    public final i0_2 notificationsLiveData;

    public final i0_2 statusLiveData;

    public NotificationsViewModel(long groupId,
                                  NotificationStore notificationDao,
                                  NotificationRepository notificationGroupDao,
                                  xh.m_2 subscribeScheduler,
                                  yh.e_2 mainDispatcher) {
        Intrinsics.checkNotNullParameter(notificationDao, "notifDao");
        Intrinsics.checkNotNullParameter(notificationGroupDao, "notifGroupDao");
        this.groupId = groupId;
        this.notificationDao = notificationDao;
        this.groupLiveData = new i0_2();
        this.notificationsLiveData = new i0_2();
        this.statusLiveData = new i0_2();

        io.reactivex.functions.Action emptyAction = di.c_2.b;

        if (groupId == 0L) {
            // The private group is not stored, so it is built locally
            StringResolver strings = AppBase.stringResolver;
            // The title is looked up by the notif_groups_private_title resource; the repository's
            // seeded list uses an empty title for the same id.
            String title = b4_2.C().a(R.string.notif_groups_private_title);
            this.groupLiveData.j(new NotificationsGroup(0L, title, GroupType.UNKNOWN, false));
        } else {
            // The DAO query runs on subscribeScheduler, and its result is observed on
            // mainDispatcher, so the handlers update the holders from that dispatcher.
            Maybe groupSingle = notificationGroupDao.observeByGroupId(groupId).subscribeOn(subscribeScheduler).observeOn(mainDispatcher);
            NotificationsEventHandler groupHandler = new NotificationsEventHandler(this, 0);
            DelegatingCallback callback1 = new DelegatingCallback(13, groupHandler);
            ErrorLambda groupErrorHandler = new ErrorLambda(28);
            DelegatingCallback callback2 = new DelegatingCallback(14, groupErrorHandler);
            MaybeCallbackObserver groupObserver = new MaybeCallbackObserver(callback1, callback2, emptyAction);

            groupSingle.subscribe(groupObserver);
            // The observer given to subscribe is the disposable kept for the group stream.
            disposables.add(groupObserver);
        }

        {
            RoomDatabase database = notificationDao.database;
            // Watches the notifications table, with the query bound to this groupId: Room's Rx
            // bridge runs it again on every change of the table.
            xh.c_2 notifications = xh.c_2.of(RxRoom.createFlowable(database, false, new String[]{"notifications"}, new NotificationQuery(groupId, notificationDao, 0)));
            // clearHandler, kind 1, is given to hi.g_2 ahead of the .d(mainDispatcher) stage,
            // while listHandler, kind 2, goes to the subscriber after it; each list reaches both
            // handlers.
            NotificationsEventHandler clearHandler = new NotificationsEventHandler(this, 1);
            DelegatingCallback callback3 = new DelegatingCallback(15, clearHandler);
            xh.c_2 observeOn = new hi.g_2(notifications, callback3, di.c_2.c, emptyAction).d(mainDispatcher);
            NotificationsEventHandler listHandler = new NotificationsEventHandler(this, 2);
            DelegatingCallback callback4 = new DelegatingCallback(16, listHandler);
            ErrorLambda listErrorHandler = new ErrorLambda(29);
            DelegatingCallback callback5 = new DelegatingCallback(17, listErrorHandler);
            oi.d_2 subscriber = new oi.d_2(callback4, callback5);
            observeOn.e(subscriber);

            // The subscriber at the end of the chain is the disposable kept for the notifications
            // stream.
            disposables.add(subscriber);
        }
    }
}
