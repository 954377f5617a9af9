/*
 * Each call answers whether a destination is missing from the controller's destinationMap, looked
 * up by the destination's identity id. It returns true when the id is absent, which suits it as a
 * predicate that keeps destinations not yet registered. Both kind values run the same lookup.
 */
package app.meals.sync;

import app.continuations.Destination;

import kotlin.jvm.functions.Function1;

import support2.NullChecks;

public final class DestinationFilter implements Function1 {
    public final int kind;
    public final NavigationController controller;

    public DestinationFilter(NavigationController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean containsKey;
        switch (this.kind) {
            case 0:
                Destination destination = (Destination) obj;
                // A null destination fails this check before the map is read.
                NullChecks.checkParameter(destination, "destination");
                containsKey = this.controller.destinationMap.containsKey(destination.identity.id);
                break;
            default:
                Destination destination2 = (Destination) obj;
                NullChecks.checkParameter(destination2, "destination");
                containsKey = this.controller.destinationMap.containsKey(destination2.identity.id);
                break;
        }
        return Boolean.valueOf(!containsKey);
    }
}
