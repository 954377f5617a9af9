package handlers

/**
 * What app/coroutine/SuspendTask kind 10 hands each entry to (a merged hub case that no caller of
 * this version builds; the class stands nowhere else): handle takes one entry and the shared list.
 */
interface EntryHandler {
    suspend fun handle(entry: Any?, collected: ArrayList<*>): Any?
}
