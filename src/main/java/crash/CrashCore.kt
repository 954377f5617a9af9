package crash

/**
 * Stands for Crashlytics' internal core, which holds the controller (Adapter's settings
 * continuation reads it); the program never constructs it. Only the member read.
 */
class CrashCore(@JvmField val controller: CrashController)
