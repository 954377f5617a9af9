package eventdb;

/**
 * Stands for the transport runtime's event store settings: events loaded per batch, the store's
 * size limit, the largest payload kept inline in one row and how long an event is kept before the
 * cleanup drops it (a week). DEFAULT holds the runtime's defaults.
 */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(200, 10485760L, 81920, 604800000L);

    public final int batchSize;

    public final long maxStorageSizeInBytes;

    public final int maxBlobByteSizePerRow;

    public final long eventCleanUpAge;

    public StoreConfig(int batchSize, long maxStorageSizeInBytes, int maxBlobByteSizePerRow, long eventCleanUpAge) {
        this.batchSize = batchSize;
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
        this.eventCleanUpAge = eventCleanUpAge;
    }
}
