package app.entries

import java.time.Instant

/** Another version's timed entry (app.animation.ListCollector groups entries by the day of time); no caller of this version builds this case; kept so the merged hub compiles. */
class Entry(val time: Instant)
