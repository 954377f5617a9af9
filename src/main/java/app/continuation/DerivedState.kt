/*
 * Holds a value computed from other snapshot state and caches it per snapshot in a chain of
 * RatingAdapter records headed by current. Reading value reports this object to the snapshot's
 * read observer and asks computeRecord for a record. A record still valid for the snapshot is
 * reused, and its recorded dependencies are reported again to observers. Otherwise calculation
 * runs under SnapshotApi.observe with a fresh dependency map, and the result goes into the
 * existing record when the policy finds it equivalent, or else into a new writable record.
 * recalculate does the same without reporting reads, and toString never computes.
 */
package app.continuation

import app.collection.ReadMap
import app.runtime.CounterHolder
import app.snapshot.Snapshot
import app.snapshot.SnapshotApi
import app.snapshot.SnapshotKt
import app.snapshot.StateObject
import app.snapshot.StateObjectImpl
import app.snapshot.StateRecord
import app.state.DerivedStateBlock

/**
 * calculation produces the value. policy, when non-null, decides whether a new result equals the
 * previous one so that the old record can be kept.
 */
class DerivedState<T>(
    val calculation: () -> T,
    val policy: Equivalence?
) : StateObjectImpl(), MutableUiState<T> {

    /**
     * Head of the record chain, first created for the id of the snapshot that is current at
     * construction. assign replaces it when the snapshot system hands back a record.
     */
    var current: RatingAdapter<T> = RatingAdapter(SnapshotKt.currentSnapshot().id)

    override val firstRecord: StateRecord
        get() = current

    override fun assign(record: StateRecord) {
        current = record as RatingAdapter<T>
    }

    /**
     * Reports this object itself to the observer first, then reports its dependencies through
     * computeRecord with notifyReads true.
     */
    override val value: T
        get() {
            val observer = SnapshotKt.currentSnapshot().readObserver
            observer?.invoke(this)

            val snapshot = SnapshotKt.currentSnapshot()
            return computeRecord(SnapshotKt.readableRecord(current, snapshot) as RatingAdapter<T>, snapshot, true, calculation).result as T
        }

    /**
     * Returns record unchanged when it is still valid for snapshot. Otherwise it runs block and
     * returns a record holding the new result, dependencies and hash.
     */
    fun computeRecord(
        record: RatingAdapter<T>,
        snapshot: Snapshot,
        notifyReads: Boolean,
        block: () -> T
    ): RatingAdapter<T> {

        if (record.isValid(this, snapshot)) {

            if (notifyReads) {
                // Each observer in the list is incremented before the dependencies are reported
                // and decremented in the finally, so the counts stay balanced even if an observer
                // throws.
                val observers = CursorUtil.observers()

                val observerItems = observers.items
                val observerCount = observers.size

                for (i in 0 until observerCount) {
                    (observerItems[i] as CounterRef).increment()
                }

                try {
                    val dependencies = record.dependencies
                    val nestedLevelLocal = MainViewModel.threadLocal

                    // The per-thread level holder is created on first use, and baseLevel is the
                    // nesting depth of this read.
                    val nestedLevel = (nestedLevelLocal.n() as CounterHolder? ?: CounterHolder().also { nestedLevelLocal.L(it) })

                    val baseLevel = nestedLevel.count

                    val keys = dependencies.keys
                    val counts = dependencies.counts
                    val metadata = dependencies.metadata

                    // metadata holds one word per group of eight slots. Groups 0 through lastIndex
                    // are visited and the final word is not, so a metadata array of one word or
                    // fewer has no groups to scan.
                    val lastIndex = metadata.size - 2

                    // Re-reports every recorded dependency to the read observer at its nesting level.
                    if (lastIndex >= 0) {
                        var group = 0

                        while (true) {
                            var slot = metadata[group]

                            // The whole-word test skips a group in one step when none of its eight
                            // bytes marks an entry. Otherwise the group's bytes are read from the
                            // lowest up.
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // The last group yields 7 slots and earlier ones yield 8. With
                                // lastIndex 2, group 0 gives (0 - 2).inv() = 1 and 1 ushr 31 = 0,
                                // so 8 slots; group 2 gives 0.inv() = -1, whose ushr 31 is 1, so 7
                                // slots.
                                val slotsInGroup = 8 - ((group - lastIndex).inv() ushr 31)

                                for (j in 0 until slotsInGroup) {
                                    // A low byte below 128 marks a slot holding a dependency. Its
                                    // index is group * 8 + j, so group 1, slot 3 reads entry 11.
                                    if ((slot and 0xffL) < 128L) {
                                        val index = (group shl 3) + j
                                        val key = keys[index]
                                        val level = counts[index]

                                        val stateObject = key as StateObject


                                        // The observer sees the dependency at its recorded level
                                        // above this read's base, so base 2 with recorded level 1
                                        // reports at 3.
                                        nestedLevel.count = baseLevel + level

                                        val readObserver = snapshot.readObserver
                                        readObserver?.invoke(stateObject)
                                    }

                                    slot = slot shr 8
                                }

                                // A group with fewer than 8 slots is the last one, so the scan
                                // ends there.
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }

                            if (group == lastIndex) {
                                break
                            }

                            group++
                        }
                    }

                    // Restores this read's own level once all dependencies are reported.
                    nestedLevel.count = baseLevel

                } finally {
                    val items = observers.items
                    val count = observers.size

                    for (i in 0 until count) {
                        (items[i] as CounterRef).decrement()
                    }
                }
            }

            return record
        }

        // Recompute path, taken when the record is stale or not yet calculated.
        val newDependencies = ReadMap()
        val result: Any?

        val nestedLevelLocal = MainViewModel.threadLocal
        val nestedLevel = nestedLevelLocal.n() as CounterHolder? ?: CounterHolder().also { nestedLevelLocal.L(it) }

        val baseLevel = nestedLevel.count

        val observers = CursorUtil.observers()

        val observerItems = observers.items
        val observerCount = observers.size

        for (i in 0 until observerCount) {
            (observerItems[i] as CounterRef).increment()
        }

        try {
            // Reads made while block runs count one level deeper than this derived state. The map
            // handed to DerivedStateBlock becomes the record's dependencies below.
            nestedLevel.count = baseLevel + 1

            result = SnapshotApi.observe(DerivedStateBlock(this, nestedLevel, newDependencies, baseLevel), block)
            nestedLevel.count = baseLevel

        } finally {

            val items = observers.items
            val count = observers.size

            for (i in 0 until count) {
                (items[i] as CounterRef).decrement()
            }

        }

        val lock = SnapshotKt.lock

        val result1: RatingAdapter<T>

        // The record is chosen and filled under the snapshot lock, so other code holding the same
        // lock sees either the old record or the finished one.
        synchronized(lock) {
            val currentSnapshot = SnapshotKt.currentSnapshot()
            val previousResult = record.result
            val mutationPolicy = policy
            // An equivalent result reuses the existing record and updates only its dependencies
            // and hash. With a null policy or an Unset previous result, a new writable record gets
            // the result.
            result1 = if (previousResult !== RatingAdapter.Unset && mutationPolicy != null && mutationPolicy.equivalent(
                    result,
                    previousResult
                )
            ) {
                record.dependencies = newDependencies
                record.hash = record.computeHash(this, currentSnapshot)
                record
            } else {
                val newRecord = SnapshotKt.newWritableRecord(current, this, currentSnapshot) as RatingAdapter<T>

                newRecord.dependencies = newDependencies
                newRecord.hash = newRecord.computeHash(this, currentSnapshot)

                newRecord.result = result

                newRecord
            }
        }

        // Only at the outermost level, when the holder's count is 0, are new objects marked
        // initialized and the record stamped with the latest snapshot's id and invalid set.
        val levelHolder = MainViewModel.threadLocal.n() as CounterHolder?
        if (levelHolder != null && levelHolder.count == 0) {

            SnapshotKt.currentSnapshot().notifyObjectsInitialized()

            synchronized(lock) {
                val latest = SnapshotKt.currentSnapshot()
                result1.snapshotId = latest.id
                result1.invalidSnapshotId = latest.invalid
            }
        }

        return result1
    }

    /**
     * Works like reading value but invokes no read observer, so the caller gets a current record
     * without creating a dependency.
     */
    fun recalculate(): RatingAdapter<T> {
        val snapshot = SnapshotKt.currentSnapshot()
        return computeRecord(
            SnapshotKt.readableRecord(current, snapshot) as RatingAdapter<T>,
            snapshot,
            false,
            calculation
        )
    }

    /**
     * Shows the result only when the current record is valid for the current snapshot, and never
     * runs calculation.
     */
    override fun toString(): String {
        val record = SnapshotKt.currentRecord(current) as RatingAdapter<T>
        return buildString {
            append("DerivedState(value=")
            val latest = SnapshotKt.currentRecord(current) as RatingAdapter<T>
            append(
                if (latest.isValid(this@DerivedState, SnapshotKt.currentSnapshot())) {
                    latest.result
                } else {
                    "<Not calculated>"
                }
            )
            append(")@")
            append(this@DerivedState.hashCode())
        }
    }
}
