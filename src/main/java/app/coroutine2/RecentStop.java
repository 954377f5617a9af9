/*
 * Immutable record of one recent stop, made of six non-null strings: station uuid and name, route
 * uuid and name, route-time uuid and delivery-zone uuid. equals, hashCode and toString all cover
 * the same six fields. Two stops with equal fields are therefore equal and hash alike, so they can
 * be compared and kept in hash-based collections. RecentStopStore builds one per row of
 * recent_stops.
 */
package app.coroutine2;

import calendar.Utils;

import app.util.MiscUtilsKt;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RecentStop {

    public final String stationUuid, stationName, routeUuid, routeName, routeTimeUuid, deliveryZoneUuid;


    /**
     * Each argument goes through Intrinsics.checkNotNullParameter with its own name before any field is assigned.
     */
    public RecentStop(String stationUuid, String stationName, String routeUuid, String routeName, String routeTimeUuid, String deliveryZoneUuid) {
        Intrinsics.checkNotNullParameter(stationUuid, "stationUuid");
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        Intrinsics.checkNotNullParameter(routeUuid, "routeUuid");
        Intrinsics.checkNotNullParameter(routeName, "routeName");
        Intrinsics.checkNotNullParameter(routeTimeUuid, "routeTimeUuid");
        Intrinsics.checkNotNullParameter(deliveryZoneUuid, "deliveryZoneUuid");
        this.stationUuid = stationUuid;
        this.stationName = stationName;
        this.routeUuid = routeUuid;
        this.routeName = routeName;
        this.routeTimeUuid = routeTimeUuid;
        this.deliveryZoneUuid = deliveryZoneUuid;
    }


    @Override
    public final boolean equals(Object other) {
        // Checks the fields in declaration order and stops at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof RecentStop)) {
            return false;
        } else {
            RecentStop that = (RecentStop) other;
            if (!Intrinsics.areEqual(this.stationUuid, that.stationUuid))
                return false;
            if (!Intrinsics.areEqual(this.stationName, that.stationName))
                return false;
            if (!Intrinsics.areEqual(this.routeUuid, that.routeUuid))
                return false;
            if (!Intrinsics.areEqual(this.routeName, that.routeName))
                return false;
            if (!Intrinsics.areEqual(this.routeTimeUuid, that.routeTimeUuid))
                return false;
            return Intrinsics.areEqual(this.deliveryZoneUuid, that.deliveryZoneUuid);
        }
    }


    @Override
    public final int hashCode() {
        // Starts from stationUuid's hash times 31 and folds in stationName, routeUuid, routeName
        // and routeTimeUuid one at a time with factor 31. deliveryZoneUuid's hash is added last.
        return this.deliveryZoneUuid.hashCode() +
                LayoutUtilsKt.hashWithString(
                        LayoutUtilsKt.hashWithString(
                                LayoutUtilsKt.hashWithString(
                                        LayoutUtilsKt.hashWithString(
                                                this.stationUuid.hashCode() * 31, 31, this.stationName), 31, this.routeUuid), 31, this.routeName), 31, this.routeTimeUuid);
    }


    @Override
    public final String toString() {
        // The label and value pieces are passed alternately, in field order, to three builder
        // helpers, with ")" as the final piece.
        StringBuilder builder = Utils.newBuilderFromFive("RecentStop(stationUuid=", this.stationUuid, ", stationName=", this.stationName, ", routeUuid=");
        Utils.appendFour(builder, this.routeUuid, ", routeName=", this.routeName, ", routeTimeUuid=");
        return MiscUtilsKt.appendAll(builder, this.routeTimeUuid, ", deliveryZoneUuid=", this.deliveryZoneUuid, ")");
    }
}
