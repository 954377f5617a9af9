package utils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategy for a prefetch (events.EventRecordsSuspendLambda): the downloaded data is kept. */
public final class CachePolicy {
    public static final DiskCacheStrategy PREFETCH = DiskCacheStrategy.DATA;

    private CachePolicy() {
    }
}
