package tracking;

import holders.ItemSet;

/**
 * Stands for the bring-into-view tracker app/coroutines/DispatchingLambda (kind 16) reads: the set
 * of requests still in progress. The program never builds that kind.
 */
public final class Tracker {
    public final Object items = new ItemSet();
}
