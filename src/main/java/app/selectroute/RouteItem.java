/*
 * List entry wrapping one network Route under the all-routes header, built by publishItems.
 * Equality and hashing follow the wrapped Route's own equals and hashCode.
 */
package app.selectroute;

import app.movement.ui.UiItem;
import support2.NullChecks;

import ru.zalvevel.corpapp.core.network.api.transport.Route;

public final class RouteItem extends UiItem {
    public final Route route;
    public RouteItem(Route route) {
        super();
        NullChecks.checkNotNullParameter(route, "route");
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteItem)) {
            return false;
        }
        if (!NullChecks.areEqual(this.route, ((RouteItem) obj).route)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only route.
        return this.route.hashCode();
    }

    @Override
    public final String toString() {
        return "Route(route=" + this.route + ")";
    }
}
