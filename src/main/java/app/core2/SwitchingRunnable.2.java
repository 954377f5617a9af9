package app.core2;

import tickets.Ticket;

/**
 * The rest of SwitchingRunnable (lead's decision B, 16:50), library code no caller builds: evaluate
 * (Firebase datatransport's upload-window check: the renamed tickets.Ticket and TimeWindow's private
 * start/length) and create with its constructor (Firebase's library-version component: the private
 * FirebaseCommonRegistrar helpers and the renamed version extractor). They go back into SwitchingRunnable,
 * with conditions.Condition and components.ComponentCreator in its implements list again, once those
 * reads are settled.
 */
public final class SwitchingRunnable implements Condition, ComponentCreator {
    @Override
    public boolean evaluate() {
        Ticket ticket = (Ticket) this.receiver;
        TimeWindow window = (TimeWindow) this.argument;
        // Once finished is true, it is returned without more work, so the ticket is never advanced
        // again.
        if (!ticket.finished) {
            ticket.prepare();
            // The aligned start is written back into window, so the caller's window changes as a
            // side effect. The end passed to tryAdvance is the new start plus window.length.
            long start = TimeWindow.align(ticket.offset, window.start);
            window.start = start;
            // Becomes finished when tryAdvance returns false.
            ticket.finished = !ticket.tryAdvance(ticket.position, start + window.length);
        }
        return ticket.finished;
    }

    @Override
    public Object create(c1_2 container) {
        String libraryName = (String) this.argument;
        com.huawei.hms.activity.a_2 extractor = (com.huawei.hms.activity.a_2) this.receiver;
        Context context = (Context) container.a(Context.class);
        String version;
        // extractor.a picks which value is reported alongside libraryName. Branches 10, 12 and the
        // default yield an empty string rather than null when nothing is found.
        switch (extractor.a) {
            case 10:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                version = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            case 11:
                version = FirebaseCommonRegistrar.a(context);
                break;
            case 12:
                int sdkInt = Build.VERSION.SDK_INT;
                String deviceType = "";
                // Features are checked in this order, so a device reporting several takes the
                // first match. The embedded feature is only queried from API 26 on.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    deviceType = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    deviceType = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    deviceType = "auto";
                } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    deviceType = "embedded";
                }
                version = deviceType;
                break;
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // getInstallerPackageName returns null when no installer is recorded for the
                // package.
                version = installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
                break;
        }
        return new VersionEntry(libraryName, version);
    }

    /**
     * Fixes switchId at 28. libraryName goes to argument and extractor to receiver, which is the
     * reverse of the parameter order and matches the casts in create().
     */
    public SwitchingRunnable(String libraryName, com.huawei.hms.activity.a_2 extractor) {
        this.switchId = 28;
        this.argument = libraryName;
        this.receiver = extractor;
    }

}
