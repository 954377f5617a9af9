package logging;

import android.os.Build;

import com.google.android.datatransport.runtime.logging.Logging;

/** The transport runtime's log helpers under the name the merged event store calls; warnings hand on to its Logging. */
public final class LogUtil {
    private LogUtil() {
    }

    /** The runtime's log tag for name: "TRuntime." before it, cut to 23 characters before API 26. */
    public static String tag(String name) {
        String tag = "TRuntime." + name;
        return Build.VERSION.SDK_INT < 26 && tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void warn(String name, String message, Object arg) {
        Logging.w(name, message, arg);
    }
}
