package eventdb;

/**
 * Stands for the transport runtime's event store settings: events loaded per batch, the store's
 * size limit and the largest payload kept inline in one row. DEFAULT holds the runtime's defaults.
 */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(200, 10485760L, 81920);

    public final int batchSize;

    public final long maxStorageSizeInBytes;

    public final int maxBlobByteSizePerRow;

    public StoreConfig(int batchSize, long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
        this.batchSize = batchSize;
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
