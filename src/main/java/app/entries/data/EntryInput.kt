package app.entries.data

/** Another version's typed entry text (app.async.SuspendBlock's last case reads text); no caller of this version builds that case; kept so the merged hub compiles. */
class EntryInput(val text: String)
