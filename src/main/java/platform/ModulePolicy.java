package platform;

import android.content.Context;

/** Stands for Play services' dynamite module version policy that ixnorex.PhotoGallery implements. */
public interface ModulePolicy {
    ModuleSelection checkPermission(Context context, String moduleId, ModuleVersions versions);
}
