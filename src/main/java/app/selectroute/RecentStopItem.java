/*
 * List entry wrapping one RecentStop for the route picker, made by publishItems under the
 * recent-stops header. Equality and hashing both defer to the wrapped RecentStop, so two entries
 * match when their stops are equal.
 */
package app.selectroute;

import app.movement.ui.UiItem;
import app.coroutine2.RecentStop;
import support2.NullChecks;

public final class RecentStopItem extends UiItem {
    public final RecentStop recentStop;

    public RecentStopItem(RecentStop recentStop) {
        super();
        NullChecks.checkNotNullParameter(recentStop, "recentStop");
        this.recentStop = recentStop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentStopItem)) {
            return false;
        }
        if (!NullChecks.areEqual(this.recentStop, ((RecentStopItem) obj).recentStop)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.recentStop.hashCode();
    }

    @Override
    public final String toString() {
        // The output looks like Recent(recentStop=...), using the stop's own toString.
        return "Recent(recentStop=" + this.recentStop + ")";
    }
}
