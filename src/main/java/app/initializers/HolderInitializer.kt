package app.initializers

import app.support.ReportingComponents
import prefs.UserStorage

/**
 * A lazy value's initializer that R8 merged under this name, picked by kind, over the holder that
 * builds it: 28 (the one app/support/ReportingComponents builds, for the equipment source) the
 * signed-in user's id from the holder's user storage, which must hold one.
 */
class HolderInitializer(val kind: Int, val holder: ReportingComponents) : () -> Any? {
    override fun invoke(): Any? = (holder.state as UserStorage).userId!!
}
