package settings;

/**
 * Stands for the crash reporter's settings controller that R8 merged into equipment.MultiHolder
 * (kind 11): what loading settings reads and sets (the merged code casts each field). The
 * program never constructs it.
 */
public final class SettingsManager {
    public Object context;
    public Object request;
    public Object parser;
    public Object cache;
    public Object currentSettings;
    public Object settingsTask;
}
