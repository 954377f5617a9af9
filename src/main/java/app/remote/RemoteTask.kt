package app.remote

import com.google.android.gms.common.api.internal.RemoteCall

/** A call made on a Play services client, completing the task source it is given. */
typealias RemoteTask = RemoteCall<Any, Any>
