/*
 * Stores a Long as snapshot state in a chain of LongStateRecord entries starting at firstRecord.
 * Reads use the record readable in the current snapshot. Writes go through setLongValue, which
 * skips equal values, writes under the snapshot lock and then reports the write. Concurrent
 * changes merge only when both sides hold the same value, and the value can be written to a Parcel
 * and rebuilt through CREATOR.
 */
package app.continuation

import android.os.Parcel
import android.os.Parcelable
import app.snapshot.GlobalSnapshot
import app.snapshot.MergeableState
import app.snapshot.Snapshot
import app.snapshot.SnapshotKt
import app.snapshot.StateObjectImpl
import app.snapshot.StateRecord

class MutableLongState(initialValue: Long) : StateObjectImpl(), Parcelable, MutableStateHolder, MutableUiState<Long>, MergeableState {
    override var firstRecord: StateRecord

    /**
     * A record is created for the current snapshot's id. Inside a non-global snapshot, a second
     * record with id 1 and the same value is chained after it.
     */
    init {
        val snapshot = SnapshotKt.currentSnapshot()
        val record = LongStateRecord(snapshot.id, initialValue)
        if (snapshot !is GlobalSnapshot) {
            record.next = LongStateRecord(1, initialValue)
        }
        this.firstRecord = record
    }

    /**
     * Equal current and applied values merge to current. Differing values return null, and no
     * merged record is produced.
     */
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        val currentRecord = current as LongStateRecord
        val appliedRecord = applied as LongStateRecord
        if (currentRecord.value == appliedRecord.value) {
            return current
        }
        return null
    }

    override fun getPolicy(): Equivalence {
        return SyncViewModel.structuralEquality
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun assign(record: StateRecord) {
        this.firstRecord = record as LongStateRecord
    }

    override var value: Long
        get() = (SnapshotKt.readableForState(this.firstRecord, this) as LongStateRecord).value
        set(value) {
            setLongValue(value)
        }

    /**
     * The snapshot is captured inside the lock, so the write is reported, after the lock is
     * released, for the same snapshot it was made in.
     */
    fun setLongValue(newValue: Long) {
        val record = SnapshotKt.currentRecord(this.firstRecord) as LongStateRecord
        if (record.value != newValue) {
            val first = this.firstRecord
            val snapshot: Snapshot
            val lock = SnapshotKt.lock
            synchronized(lock) {
                snapshot = SnapshotKt.currentSnapshot()
                (SnapshotKt.overwritableRecord(first, this, snapshot, record) as LongStateRecord).value = newValue
            }
            SnapshotKt.notifyWrite(snapshot, this)
        }
    }

    override fun toString(): String {
        val currentRecord = SnapshotKt.currentRecord(this.firstRecord) as LongStateRecord
        return "MutableLongState(value=${currentRecord.value})@${this.hashCode()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong((SnapshotKt.readableForState(this.firstRecord, this) as LongStateRecord).value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableLongState> = LongStateCreator(2)
    }
}
