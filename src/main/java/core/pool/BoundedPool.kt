/*
 * A fixed-capacity stack of reusable objects: release pushes onto the end of pool and acquire pops
 * the most recent entry, so objects come back last in, first out. size counts the filled slots
 * from index 0, and every slot at or above size is null. Capacity is fixed at construction and
 * defaults to 256.
 */
package core.pool

import entries.PoolEntry

public open class BoundedPool<T : Any>(maxPoolSize: Int) : Pool<T> {
    @JvmField
    public var size: Int = 0

    @JvmField
    public val pool: Array<Any?>

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            this.pool = arrayOfNulls(maxPoolSize)
        }
    }

    public constructor() : this(128 * 2)

    @Suppress("UNCHECKED_CAST")
    public override fun acquire(): T? {
        var instance: T? = null
        if (size > 0) {
            val lastPooledIndex: Int = size - 1
            instance = pool[lastPooledIndex] as T
            // Clearing the slot drops the pool's reference, so the acquired object is held only by
            // the caller.
            pool[lastPooledIndex] = null
            --size
        }

        return instance
    }

    // Adds an entry without checking whether it is already pooled.
    public open fun pushUnchecked(instance: PoolEntry) {
        // When the pool is full, the entry is dropped with no signal to the caller.
        if (size < pool.size) {
            this.pool[size] = instance
            ++size
        }
    }

    /**
     * Scans the filled slots for the same reference, so releasing an object twice throws
     * IllegalStateException. When the pool is full, the object is not kept and false is returned.
     */
    override fun release(instance: T): Boolean {
        val currentSize = size
        var isInPool = false
        for (index in 0 until currentSize) {
            if (pool[index] === instance) {
                isInPool = true
                break
            }
        }
        if (isInPool) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < pool.size) {
            pool[size] = instance
            size += 1
            return true
        }
        return false
    }
}
