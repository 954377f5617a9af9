package app.entries.data

/** Another version's stored entry (app.async.SuspendBlock's last case sets its note); no caller of this version builds that case; kept so the merged hub compiles. */
class EntryRecord(var note: String?)
