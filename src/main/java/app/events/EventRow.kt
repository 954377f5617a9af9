package app.events

import app.entries.Entry

/** Another version's list row: one entry (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class EventRow(val entry: Entry)
