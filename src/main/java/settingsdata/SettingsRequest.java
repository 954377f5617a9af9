package settingsdata;

/**
 * Stands for the crash reporter's settings request that R8 merged into equipment.MultiHolder (kind
 * 11): the instance id the loaded settings are stored under. The program never constructs it.
 */
public final class SettingsRequest {
    public final String instanceId;

    public SettingsRequest(String instanceId) {
        this.instanceId = instanceId;
    }
}
