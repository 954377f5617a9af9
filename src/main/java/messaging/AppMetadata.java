package messaging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Firebase messaging's app metadata under the name these files use: the installed version of a
 * package and of the app itself. gmsVersionCode caches the Google Play services version, 0 while
 * it is not known.
 */
public final class AppMetadata {
    private final Context context;
    public int gmsVersionCode;

    public AppMetadata(Context context) {
        this.context = context;
    }

    /** The package's info, or null when it is not installed. */
    public PackageInfo getPackageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getAppVersionCode() {
        PackageInfo info = getPackageInfo(context.getPackageName());
        return info == null ? null : Integer.toString(info.versionCode);
    }

    public String getAppVersionName() {
        PackageInfo info = getPackageInfo(context.getPackageName());
        return info == null ? null : info.versionName;
    }
}
