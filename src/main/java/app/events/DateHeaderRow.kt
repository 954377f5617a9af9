package app.events

/** Another version's list row: a date header (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class DateHeaderRow(val title: String)
