package equipment;

/**
 * The scanner view's torch listener as R8 merged it into MultiHolder (kind 2: a flag and the
 * flash button follow the torch), under the names MultiHolder implements.
 */
public interface TorchStateListener {
    void onTorchEnabled();

    void onTorchDisabled();
}
