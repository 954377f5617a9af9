package crashlog.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Environment;

import com.google.firebase.crashlytics.internal.common.AppData;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportDataCapture;
import com.google.firebase.crashlytics.internal.common.IdManager;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.errors.ThrowableSnapshot;

/**
 * Crashlytics' report data capture under its renamed name, with the parts of an event that the library builds in
 * private methods: a stack trace's frames, the exception chain, the signal, the app's binary image and the device
 * state.
 */
public class EventDataCapture extends CrashlyticsReportDataCapture {
    /** The depth of the cause chain that an event keeps; deeper causes are counted as overflow. */
    private static final int MAX_CHAINED_EXCEPTION_DEPTH = 8;

    public final Context context;
    public final StackTraceTrimmingStrategy stackTraceTrimmer;
    private final AppData appData;

    public EventDataCapture(Context context, IdManager idManager, AppData appData,
            StackTraceTrimmingStrategy stackTraceTrimmer, SettingsProvider settingsProvider) {
        super(context, idManager, appData, stackTraceTrimmer, settingsProvider);
        this.context = context;
        this.stackTraceTrimmer = stackTraceTrimmer;
        this.appData = appData;
    }

    /** One frame per element, all with the given importance; native frames keep their line as the pc. */
    public static List<Event.Application.Execution.Thread.Frame> buildFrames(StackTraceElement[] elements, int importance) {
        List<Event.Application.Execution.Thread.Frame> frames = new ArrayList<>();
        for (StackTraceElement element : elements) {
            long pc = element.isNativeMethod() ? Math.max(element.getLineNumber(), 0) : 0L;
            long offset = !element.isNativeMethod() && element.getLineNumber() > 0 ? element.getLineNumber() : 0L;
            String file = element.getFileName();
            Event.Application.Execution.Thread.Frame.Builder builder = Event.Application.Execution.Thread.Frame.builder()
                    .setPc(pc)
                    .setSymbol(element.getClassName() + "." + element.getMethodName())
                    .setOffset(offset)
                    .setImportance(importance);
            if (file != null) {
                builder.setFile(file);
            }
            frames.add(builder.build());
        }
        return Collections.unmodifiableList(frames);
    }

    /** The exception of a trimmed throwable, with its causes down to the chained depth. */
    public static Event.Application.Execution.Exception buildException(ThrowableSnapshot trimmed, int depth) {
        Event.Application.Execution.Exception.Builder builder = Event.Application.Execution.Exception.builder()
                .setType(trimmed.className)
                .setFrames(buildFrames(trimmed.stackTrace, 4));
        if (trimmed.localizedMessage != null) {
            builder.setReason(trimmed.localizedMessage);
        }
        int overflowCount = 0;
        if (trimmed.cause != null) {
            if (depth < MAX_CHAINED_EXCEPTION_DEPTH) {
                builder.setCausedBy(buildException(trimmed.cause, depth + 1));
            } else {
                for (ThrowableSnapshot cause = trimmed.cause; cause != null; cause = cause.cause) {
                    overflowCount++;
                }
            }
        }
        return builder.setOverflowCount(overflowCount).build();
    }

    /** A Java crash carries no native signal: its name and code are "0" at address 0. */
    public static Event.Application.Execution.Signal buildSignal() {
        return Event.Application.Execution.Signal.builder().setName("0").setCode("0").setAddress(0L).build();
    }

    /** The app itself as the one binary image, named by its package and identified by its build id. */
    public List<Event.Application.Execution.BinaryImage> buildBinaries() {
        Event.Application.Execution.BinaryImage.Builder builder = Event.Application.Execution.BinaryImage.builder()
                .setBaseAddress(0L)
                .setSize(0L)
                .setName(appData.packageName);
        if (appData.buildId != null) {
            builder.setUuid(appData.buildId);
        }
        return Collections.singletonList(builder.build());
    }

    /** The device's battery, proximity sensor, orientation, used memory and used storage at the event. */
    public Event.Device buildDevice(int orientation) {
        // The battery is read from the sticky battery broadcast: its level as a fraction, and its velocity as 1
        // unplugged, 2 charging or 3 full.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        Double level = null;
        int velocity = 1;
        if (battery != null) {
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            int raw = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            if (scale > 0 && raw >= 0) {
                level = (double) raw / scale;
            }
            int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
            if (plugged) {
                velocity = status == BatteryManager.BATTERY_STATUS_FULL ? 3 : 2;
            }
        }
        long ramUsed = CommonUtils.calculateTotalRamInBytes(context) - CommonUtils.calculateFreeRamInBytes(context);
        long diskUsed = CommonUtils.calculateUsedDiskSpaceInBytes(Environment.getDataDirectory().getPath());
        return Event.Device.builder()
                .setBatteryLevel(level)
                .setBatteryVelocity(velocity)
                .setProximityOn(CommonUtils.getProximitySensorEnabled(context))
                .setOrientation(orientation)
                .setRamUsed(ramUsed)
                .setDiskUsed(diskUsed)
                .build();
    }
}
