package app.notifications.groups;

import app.draberel.AppTask;
import factories.ComponentFactory;
import factories.TracingFactory;
import androidx.lifecycle.c1_2;
import android.os.Trace;
import android.content.SharedPreferences;

/**
 * The rest of DeferredTask: its factory role (create, a component factory that wraps
 * the delegate's create in a trace section; DeferredTask implemented factories.ComponentFactory for it) and kind 3
 * of run(), which nothing builds (AddGroupViewModel builds kind 0, DispatchLambda kind 4, ViewModelInitializer kind 2,
 * which is back in run()). create reads factories.ComponentFactory/TracingFactory and kind 3 app.draberel.AppTask,
 * which exist in no class of this version. They go back into DeferredTask (with ComponentFactory on its implements
 * list) once those are settled.
 */
final class DeferredTask {
    @Override
    public Object create(c1_2 input) {
        String name = (String) this.first;
        TracingFactory delegateFactory = (TracingFactory) this.second;
        try {
            Trace.beginSection(name);
            return delegateFactory.delegate.create(input);
        } finally {
            Trace.endSection();
        }
    }

    public void run() {
        switch (i) {
            case 3:
                AppTask task = (AppTask) obj2;
                String uploadedPhone = (String) obj;
                Profile profile = (Profile) ((AppDatabase) (ProfileDao) task.profileStore).observeProfile().blockingGet();
                // The list is copied before editing, so the stored list object is replaced rather
                // than changed in place.
                ArrayList phones = (ArrayList) CollectionUtils.toMutableList((Collection) profile.phones);
                // remove drops only the first equal entry. A number not in the list leaves it
                // unchanged.
                phones.remove(uploadedPhone);
                profile.phones = phones;
                ((AppDatabase) (ProfileDao) task.profileStore).saveProfile(profile);
                AnalyticsTracker.log((AnalyticsTracker) task.analytics, "removed", "PhoneRemover", 4);
                break;
        }
    }
}
