package app.taxi.db;

/** Compose's text selection handles under their renamed name: the cursor's, and the selection's start and end. */
public enum CursorMode {
    CURSOR, SELECTION_START, SELECTION_END
}
