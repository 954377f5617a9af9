/*
 * Runs one of three deferred side effects, chosen by kind, on typed casts of the two stored
 * objects. Kind 0 saves a newly joined group to the local database and logs it to analytics. Kind
 * 2 launches a coroutine on a CreateForTimeViewModel with a phone string. Any other kind stores or
 * clears an uploaded-birthdays hash in shared preferences. A kind paired with objects of the wrong
 * types fails with ClassCastException.
 */
package app.notifications.groups;

import android.content.SharedPreferences;
import android.os.Trace;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.ViewModelKt;

import app.continuation.ResumeDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import support2.ObjectHolder;

import app.applications4.CreateForTimeViewModel;
import app.sessions.SessionsCoroutine;

import app.applications3.UploadFile;

import coroutines.BlockingRunner;

import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp;

import app.zalvevel.dispatch.CollectionUtils;



import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import app.notifications.NotificationRepository;

import app.profile.Profile;
import app.profile.ProfileDao;
import app.profile.AppDatabase;

import bindings.StopBinding;

import prefs.BirthdaysPrefs;

import analytics.AnalyticsTracker;

import converters.WorkTypeConverters;

import androidx.room.util.DBUtil;

import io.reactivex.functions.Action;

public final class DeferredTask implements Action {
    public final int kind;
    public final Object first;
    /**
     * first holds the owner object and second the value it acts on; their types depend on kind.
     */
    public final Object second;

    public DeferredTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                GroupAdder adder = (GroupAdder) obj2;
                AvailableNotifGroupsResp.Item group = (AvailableNotifGroupsResp.Item) obj;
                NotificationRepository notificationRepository = adder.notifGroupDao;
                // Only id and name come from the server item. The type and the removed flag keep
                // their defaults (UNKNOWN, false).
                List groups = WorkTypeConverters.listOf(new NotificationsGroup(group.getId(), group.getName(), ru.zalvevel.corpapp.core.model.notifications.GroupType.UNKNOWN, false));
                // The save runs through Room's DBUtil.performBlocking before the analytics call,
                // so the log line follows the write.
                DBUtil.performBlocking(notificationRepository.database, false, true, new ResumeDispatcher(3, notificationRepository, groups));
                // The message embeds the item's toString, for example "NotificationGroupAdded: "
                // followed by whatever Item prints.
                AnalyticsTracker.log(adder.analytics, "NotificationGroupAdded: " + group, "NotifGroupAdder", 4);
                break;
            case 2:
                CreateForTimeViewModel createViewModel = (CreateForTimeViewModel) obj2;
                support2.x_2 userEvent = (support2.x_2) obj;
                UploadFile uploadFile = CreateForTimeViewModel.EMPTY_PHOTO;
                String openSectionPhone = (String) userEvent.a;
                // Launched in viewModelScope, so the coroutine is cancelled when that view model
                // is cleared.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(createViewModel), null, null, new SessionsCoroutine(createViewModel, openSectionPhone, null, 28), 3);
                break;
            // Kind 1 and every value other than 0 and 2 take this branch.
            default:
                StopBinding stopBinding = (StopBinding) obj2;
                String hash = (String) obj;
                SharedPreferences.Editor editor = ((BirthdaysPrefs) stopBinding.prefsStorage).prefs.edit();
                // A null hash removes the key instead of storing null, so later reads see it as
                // absent.
                if (hash != null) {
                    editor.putString("ru.zalvevel.prefs_storage.KEY_UPLOADED_BIRTHDAYS_HASH", hash);
                } else {
                    editor.remove("ru.zalvevel.prefs_storage.KEY_UPLOADED_BIRTHDAYS_HASH");
                }
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
                break;
        }
    }
}
