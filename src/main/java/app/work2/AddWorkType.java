/*
 * Value type for a work type: a uuid, a display name and an integer sort key, all compared in
 * equals and combined in hashCode.
 */
package app.work2;


import app.draberel.LayoutUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import calendar.Utils;

public final class AddWorkType {
    public final String name;
    /**
     * A plain int compared with == in equals.
     */
    public final int sort;

    public final String uuid;

    public AddWorkType(String uuid, String name, int sort) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(name, "name");
        this.uuid = uuid;
        this.name = name;
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddWorkType)) {
            return false;
        }
        AddWorkType workType = (AddWorkType) other;
        if (!Intrinsics.areEqual(this.uuid, workType.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, workType.name)) {
            return false;
        }
        return this.sort == workType.sort;
    }

    @Override
    public final int hashCode() {
        // The same three fields feed the hash, so equal types hash alike. sort is added last
        // without a multiplier, so two types differing only by sort 1 and sort 2 get hashes
        // exactly one apart.
        return LayoutUtilsKt.addHash(this.uuid.hashCode() * 31, 31, this.name) + this.sort;
    }

    @Override
    public final String toString() {
        StringBuilder sbNewBuilderFromFive = Utils.newBuilderFromFive("AddWorkType(uuid=", this.uuid, ", name=", this.name, ", sort=");
        return LayoutUtilsKt.appendAndBuild(sbNewBuilderFromFive, this.sort, ")");
    }
}
