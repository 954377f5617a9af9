package foodrecords

import time.TimeProvider

/**
 * Another version's check of which suppers can still be ordered (DispatchLambda kind 9); no caller
 * builds that kind, so this is a plain class with only the member the case reads.
 */
class SupperAvailability(@JvmField val timeProvider: TimeProvider)
