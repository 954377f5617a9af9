package platform;

/** Stands for Play services' module selection result (ixnorex.PhotoGallery): both versions and which one is preferred. */
public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int preference;
}
