package cache;

import java.io.File;

/**
 * Stands for the crash reporter's settings cache that R8 merged into equipment.MultiHolder (kind
 * 11): the file the settings JSON is written to. The program never constructs it.
 */
public final class SettingsFileStore {
    public final File file;

    public SettingsFileStore(File file) {
        this.file = file;
    }
}
