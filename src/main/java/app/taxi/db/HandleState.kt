package app.taxi.db

/**
 * Compose's state of a text field's selection handles, which R8 merged into the hubs under this name and as g0_2: no
 * handle, the selection's handles, or the cursor's.
 */
enum class HandleState { None, Selection, Cursor }
