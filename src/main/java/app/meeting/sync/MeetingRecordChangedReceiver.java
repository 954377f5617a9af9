/*
 * Listens for the record-changed broadcast action and, when the recordId extra is positive, starts
 * background work for that record on an IO scope. Dependencies are built lazily on the first
 * onReceive using double-checked locking. The volatile injected flag is read without the lock
 * first, and the lock ensures only one thread builds the two sync fields.
 */
package app.meeting.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.j5_2;
import app.di2.AppComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;

public final class MeetingRecordChangedReceiver extends BroadcastReceiver {

    public MeetingConfirmSync meetingConfirmSync;

    public ConfirmParticipantsSync confirmParticipantsSync;

    public volatile boolean injected = false;

    public final Object injectionLock = new Object();

    public final void inject(Context context, Intent intent) {
        if (this.injected) {
            return;
        }
        synchronized (this.injectionLock) {
            if (!this.injected) {
                // injected becomes true only after both fields are assigned. A thread that sees
                // true through the volatile read therefore also sees the assigned fields.
                AppComponent appComponent = (AppComponent) (MeetingSyncEntryPoint) j5_2.m(context);
                this.meetingConfirmSync = appComponent.createMeetingUseCase();
                this.confirmParticipantsSync = new ConfirmParticipantsSync((MeetingApi) appComponent.meetingApiProvider.get(), (MeetingRecordDao) appComponent.meetingDaoProvider.get());
                this.injected = true;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        Timber.i("onReceive: " + intent);
        // A null intent yields a null action, which fails this comparison, so nothing is launched.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "ru.zalvevel.meeting.action.RECORD_CHANGED")) {
            // A missing extra reads as 0 and, like any negative id, fails the check below. For
            // example, recordId 42 starts the work and 0 does not.
            long longExtra = intent.getLongExtra("recordId", 0L);
            if (longExtra > 0) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The job runs in a new, parentless IO-dispatcher scope, so onReceive returns
                // without waiting for it to finish.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntervalViewHolder(this, longExtra, null, 0));
            }
        }
    }
}
