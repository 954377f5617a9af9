/*
 * Immutable record for one employer group row, holding its id, parent id and name, each checked
 * non-null in the constructor. Equality compares all three fields. The hash mixes all three, so
 * equal groups hash alike. toString prints the form EmployersGroup(id=…, parentId=…, name=…).
 */
package app.employers;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

import support2.NullChecks;

public final class EmployersGroup {
    public final String id;
    public final String name;
    public final String parentId;

    /**
     * The parameter order is id, parentId, name, which differs from the field order; callers such
     * as SelectEmployerGroupsQuery pass the columns in this order.
     */
    public EmployersGroup(String id, String parentId, String name) {
        NullChecks.checkNotNullParameter(id, "id");
        NullChecks.checkNotNullParameter(parentId, "parentId");
        NullChecks.checkNotNullParameter(name, "name");
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployersGroup)) {
            return false;
        }
        EmployersGroup employersGroup = (EmployersGroup) obj;
        return NullChecks.areEqual(this.id, employersGroup.id) && NullChecks.areEqual(this.parentId, employersGroup.parentId) && NullChecks.areEqual(this.name, employersGroup.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + LayoutUtilsKt.hashWithString(this.id.hashCode() * 31, 31, this.parentId);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilderFromFive = Utils.newBuilderFromFive("EmployersGroup(id=", this.id, ", parentId=", this.parentId, ", name=");
        return Utils.appendTwo(newBuilderFromFive, this.name, ")");
    }
}
