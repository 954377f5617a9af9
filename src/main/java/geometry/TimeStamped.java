package geometry;

/**
 * Stands for Compose's packed two-float values (Offset, Velocity) in their boxed form. The merged
 * readers name the one packed value two ways: packedValue and timestamp.
 */
public final class TimeStamped {
    public final long packedValue;
    public final long timestamp;

    public TimeStamped(long packedValue) {
        this.packedValue = packedValue;
        this.timestamp = packedValue;
    }
}
