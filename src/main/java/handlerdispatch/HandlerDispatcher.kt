package handlerdispatch

import android.os.Handler

/**
 * Stands for kotlinx.coroutines' internal Handler-backed dispatcher (HandlerContext), which R8
 * merged into the hub; the program never constructs it. Only the handler it posts to is read.
 */
class HandlerDispatcher(@JvmField val handler: Handler)
