package versions;

/** Stands for Firebase's LibraryVersion: a library's name and the version reported for it. */
public final class VersionEntry {
    public final String libraryName;

    public final String version;

    public VersionEntry(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
