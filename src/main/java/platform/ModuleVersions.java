package platform;

import android.content.Context;

/** Stands for Play services' module version lookup that ixnorex.PhotoGallery's policy asks. */
public interface ModuleVersions {
    int localVersion(Context context, String moduleId);

    int remoteVersion(Context context, String moduleId, boolean forceStaging);
}
