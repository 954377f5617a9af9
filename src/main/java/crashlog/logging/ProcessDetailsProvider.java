package crashlog.logging;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Crashlytics' process details provider (internal in the library) under its renamed name: the details of this
 * process and of the app's other running processes, as a crash event records them.
 */
public final class ProcessDetailsProvider {
    public static final ProcessDetailsProvider INSTANCE = new ProcessDetailsProvider();

    private ProcessDetailsProvider() {
    }

    /** The app's running processes; the one named like the package is the default process. */
    public static List<ProcessDetails> getAppProcessDetails(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager != null ? manager.getRunningAppProcesses() : null;
        if (processes == null) {
            return Collections.emptyList();
        }
        List<ProcessDetails> details = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.uid == context.getApplicationInfo().uid) {
                details.add(ProcessDetails.builder()
                        .setProcessName(process.processName)
                        .setPid(process.pid)
                        .setImportance(process.importance)
                        .setDefaultProcess(process.processName.equals(context.getPackageName()))
                        .build());
            }
        }
        return details;
    }

    /** This process among the app's running ones, or its bare pid and name when the system lists none. */
    public ProcessDetails getCurrentProcessDetails(Context context) {
        int pid = Process.myPid();
        for (ProcessDetails details : getAppProcessDetails(context)) {
            if (details.getPid() == pid) {
                return details;
            }
        }
        String name = context.getApplicationInfo().processName != null
                ? context.getApplicationInfo().processName : context.getPackageName();
        return ProcessDetails.builder()
                .setProcessName(name)
                .setPid(pid)
                .setImportance(0)
                .setDefaultProcess(name.equals(context.getPackageName()))
                .build();
    }
}
