// Another version's document loader; no caller of this version builds this case (SuspendDispatcher
// kind 12). Kept so the merged hub compiles.
package app.documents

fun interface DocumentLoader {
    fun load(path: String): Any?
}
