package app.periods

/** Another version's holder of the periods repository (app.async.SuspendBlock kind 11); no caller of this version builds that case; kept so the merged hub compiles. */
class PeriodsHolder(val repository: Any?)
