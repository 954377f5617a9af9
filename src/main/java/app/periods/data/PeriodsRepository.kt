package app.periods.data

import java.time.LocalDate

/** Another version's periods repository (app.async.SuspendBlock kind 11 loads the periods between two dates); no caller of this version builds that case; kept so the merged hub compiles. */
abstract class PeriodsRepository {
    abstract suspend fun load(from: LocalDate, to: LocalDate): Any?
}
