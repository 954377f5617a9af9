package app.trace

/** Trace counters under the name the merged prefetch code uses; hands on to android.os.Trace. */
object TraceUtil {
    @JvmStatic
    fun traceValue(value: Int, name: String) {
        android.os.Trace.setCounter(name, value.toLong())
    }
}
