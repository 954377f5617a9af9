package observation;

import java.util.Map;

/**
 * Stands for the per-scope record of Compose's snapshot-state observer as app/lambda/MultiLambda
 * kind 23 (never built) reads it: owner maps scopes to their buckets, key, hash and bucket are the
 * current scope's; record adds a read value.
 */
public abstract class ObserverState {
    public Map owner;
    public Object key;
    public int hash;
    public scatter.Bucket bucket;

    public abstract void record(Object value, int hash, Object key, scatter.Bucket bucket);
}
