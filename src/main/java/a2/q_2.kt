package a2

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Stands for a listener of DataStore's directory watcher, a library internal type that R8 merged
 * into app/coroutines/TaskCoroutine (kind 5); the program never constructs it. Kind 2 is told the
 * name of each file moved into the watched directory and, when it is the name of file [b], sends
 * Unit to the flow [c] so the file is read again.
 */
class q_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : (Any?) -> Any? {
    override fun invoke(fileName: Any?): Any? {
        check(a == 2) { "kind $a is not built" }
        if (fileName == (b as File).name) {
            @Suppress("UNCHECKED_CAST")
            (c as ProducerScope<Unit>).trySendBlocking(Unit)
        }
        return Unit
    }
}
