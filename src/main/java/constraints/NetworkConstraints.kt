package constraints

import androidx.work.Logger

/**
 * WorkManager's network-request constraint controller, as the merged code names it: TAG is the
 * tag its log lines carry.
 */
object NetworkConstraints {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}
