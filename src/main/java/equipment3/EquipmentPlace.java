/*
 * An immutable value holding a place id and name, both checked non-null in the constructor, whose
 * equality, hash and text use exactly these two fields.
 */
package equipment3;

import kotlin.jvm.internal.Intrinsics;

import calendar.Utils;

public final class EquipmentPlace {
    public final String id;
    public final String name;

    public EquipmentPlace(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.id = str;
        this.name = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EquipmentPlace)) {
                return false;
            }
            EquipmentPlace equipmentPlace = (EquipmentPlace) obj;
            if (!Intrinsics.areEqual(this.id, equipmentPlace.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, equipmentPlace.name)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The id hash times 31 plus the name hash, in step with equals, which compares both
        // fields; e.g. an id hash of 1 and a name hash of 2 give 33.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return Utils.concatFive("EquipmentPlace(id=", this.id, ", name=", this.name, ")");
    }
}
