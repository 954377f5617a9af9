package sections

/**
 * The screen whose entries app/coroutine/SuspendTask kind 10 hands on one by one (a merged hub case
 * that no caller of this version builds; the class stands nowhere else).
 */
interface SectionScreen {
    val entries: List<Any?>?
}
