/*
 * An immutable value for a recently used place. id and name are checked non-null in the
 * constructor, while the creation Instant is stored as given. equals compares id, name and
 * createdAt in that order, and toString prints them under the labels id, name and createdAt.
 */
package equipment3;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

public final class EquipmentRecentPlace {
    public final String recentPlaceId;
    public final String recentPlaceName;
    public final Instant createdAt;

    public EquipmentRecentPlace(String str, String str2, Instant instant) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.recentPlaceId = str;
        this.recentPlaceName = str2;
        // Not null-checked here, yet hashCode calls createdAt.hashCode(), so an instance must hold
        // a non-null Instant before it is hashed.
        this.createdAt = instant;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EquipmentRecentPlace)) {
                return false;
            }
            EquipmentRecentPlace equipmentRecentPlace = (EquipmentRecentPlace) obj;
            if (!Intrinsics.areEqual(this.recentPlaceId, equipmentRecentPlace.recentPlaceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recentPlaceName, equipmentRecentPlace.recentPlaceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createdAt, equipmentRecentPlace.createdAt)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The id hash times 31 and the name are combined by LayoutUtilsKt.hashWithString, and
        // createdAt's hash is added to that result.
        return this.createdAt.hashCode() + LayoutUtilsKt.hashWithString(this.recentPlaceId.hashCode() * 31, 31, this.recentPlaceName);
    }

    public final String toString() {
        // The builder already holds the id and name parts; createdAt and the closing bracket are
        // appended after it.
        StringBuilder sbNewBuilderFromFive = Utils.newBuilderFromFive("EquipmentRecentPlace(id=", this.recentPlaceId, ", name=", this.recentPlaceName, ", createdAt=");
        sbNewBuilderFromFive.append(this.createdAt);
        sbNewBuilderFromFive.append(")");
        return sbNewBuilderFromFive.toString();
    }
}
