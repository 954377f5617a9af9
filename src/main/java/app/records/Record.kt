package app.records

/** Another version's record row (app.animation.ListCollector reads it only as a type); no caller of this version builds this case; kept so the merged hub compiles. */
class Record
