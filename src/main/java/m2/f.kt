package m2

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

/**
 * Stands for Compose's internal nested-scroll modifier node that R8 merged into app/shared/ComponentHolder; the
 * program never constructs it. j() is the key nodes of this kind share; s (after a fling) and N (before one) hand
 * the packed velocities (q3.q_2) on to the node's public NestedScrollConnection and give back what it consumed.
 */
open class f(@JvmField val connection: NestedScrollConnection) : t1.p_2(), t2.u1_2 {

    override fun j(): Any = TRAVERSE_KEY

    suspend fun s(consumed: Long, available: Long): q3.q_2 =
        q3.q_2(pack(connection.onPostFling(unpack(consumed), unpack(available))))

    suspend fun N(available: Long): q3.q_2 = q3.q_2(pack(connection.onPreFling(unpack(available))))

    companion object {
        const val TRAVERSE_KEY = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

        private fun unpack(packed: Long) =
            Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun pack(velocity: Velocity): Long =
            (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
