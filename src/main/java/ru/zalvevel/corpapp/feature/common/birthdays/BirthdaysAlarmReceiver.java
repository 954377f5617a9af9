/*
 * Handles a broadcast by first injecting its dependencies from the application component and then
 * queuing a background task that is given this receiver. showBirthdayNotifications turns a list of
 * birthday items into system notifications, one per item, all sharing the same localized title.
 */
package ru.zalvevel.corpapp.feature.common.birthdays;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.draberel.AppTask;
import app.dispatch2.TaskRunnable;
import shared.ComponentHolder;
import tasks.BackgroundTasks;

import birthdays.BirthdaysComponentManager;

import com.google.android.gms.internal.measurement.j5_2;

import ru.zalvevel.corpapp.feature.birthdays.Hilt_BirthdaysAlarmReceiver;

import java.util.Iterator;
import java.util.List;

import prefs.ContactsPrefs;

import ru.zalvevel.corpapp.R;

import birthdayevents.BirthdayItem;
import birthdayevents.BirthdaysDispatcher;

/**
 * Обработчик уведомления, проверяет и добавляет день рождения сотрудника
 * в создаваемом уведомлении
 */
public final class BirthdaysAlarmReceiver extends BroadcastReceiver {
    /**
     * This flag is set only after injection has finished. It is volatile so that the unlocked
     * check in inject sees a write made under the lock by another thread.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public BirthdaysDispatcher dispatcher;

    public ComponentHolder systemNotificationsHandler;

    public AppTask viewModelFactory;

    public ContactsPrefs repository;

    public static final int REQUEST_CODE = 0;

    public Context context;

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        // This runs only after inject returns, so the injected fields are set before the task is
        // queued. onReceive returns without waiting for the task.
        BackgroundTasks.INSTANCE.execute(new TaskRunnable(19, this));
    }

    public final void inject(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    // Both casts throw ClassCastException if the returned object is not of these
                    // types.
                    BirthdaysComponentManager kotlinComponentManager = (BirthdaysComponentManager) j5_2.m(context);
                    ((Hilt_BirthdaysAlarmReceiver) kotlinComponentManager).injectBirthdaysAlarmReceiver(this);
                    // This is set last, so a thread that passes the outer check never sees true
                    // before injection is complete.
                    injected = true;
                }
            }
        }
    }

    public final void showBirthdayNotifications(List<BirthdayItem> items) {
        String notificationTitle = context.getString(R.string.birthday_title);
        Iterator<BirthdayItem> listToShow = items.iterator();
        while (listToShow.hasNext()) {
            BirthdayItem item = listToShow.next();
            // An empty list posts nothing, and the title string is read once for all items.
            this.systemNotificationsHandler.showNotification(notificationTitle, item.message, "NOTIFICATION_TYPE_BIRTHDAY", null);
        }
    }
}
