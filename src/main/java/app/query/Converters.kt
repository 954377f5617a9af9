package app.query

/**
 * Stands for the Compose library internal Savers of the item and unit ids that R8 merged into
 * QueryDispatcher; the program never constructs them. Each restores through its own Saver kind.
 */
object Converters {
    class Converter(val save: (Any?) -> Any?, val restore: (Any?) -> Any?)

    val itemIdConverter = Converter({ (it as ItemId).value }, QueryDispatcher(1))
    val unitIdConverter = Converter({ (it as app.units.UnitId).value }, QueryDispatcher(4))
}
