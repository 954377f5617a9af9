package app.session

/**
 * Stands for the library's internal kind of session update that R8 merged into
 * app/animation/ListCollector (kind 20 names GENERAL); the program never constructs that kind.
 */
enum class SessionKind {
    GENERAL,
}
