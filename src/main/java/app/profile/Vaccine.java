/*
 * Holds one stored vaccine record with value semantics. equals compares all five fields, hashCode
 * folds the same five fields with a factor of 31, and toString prints them in the form
 * Vaccine(uuid=…, name=…, date=…, expDate=…, order=…).
 */
package app.profile;

import app.coroutines.StringBuilderHelper;
import app.draberel.LayoutUtilsKt;

import calendar.Utils;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class Vaccine {
    public final LocalDate date;
    public final LocalDate expDate;
    public final String name;
    public final int order;
    public final String uuid;

    public Vaccine(final String uuid, final String name, final LocalDate date, final LocalDate expDate, final int order) {

        super();
        this.uuid = uuid;
        this.name = name;
        this.date = date;
        this.expDate = expDate;
        this.order = order;
    }

    /**
     * Each step multiplies by 31 before the next field is added. A null expDate adds 0, and order
     * is added last with no further scaling.
     */
    public int hashCode() {
        int hash = LayoutUtilsKt.hashWithString(this.uuid.hashCode() * 31, 31, this.name);
        int result = (this.date.hashCode() + hash) * 31;
        final LocalDate expDate = this.expDate;
        return (result + (expDate == null ? 0 : expDate.hashCode())) * 31 + this.order;
    }

    public String toString() {
        // expDate is appended as an Object, so it prints as null when absent.
        final StringBuilder endPadding = Utils.newBuilderFromFive("Vaccine(uuid=", this.uuid, ", name=", this.name, ", date=");
        endPadding.append((Object) this.date);
        endPadding.append(", expDate=");
        endPadding.append((Object) this.expDate);
        endPadding.append(", order=");
        return LayoutUtilsKt.appendAndBuild(endPadding, this.order, ")");
    }

    /**
     * uuid, name, date and expDate are compared with Intrinsics.areEqual, which treats two nulls
     * as equal; order is compared as an int.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vaccine)) {
            return false;
        }
        final Vaccine vaccine = (Vaccine) other;
        return Intrinsics.areEqual(this.uuid, vaccine.uuid) && Intrinsics.areEqual(this.name, vaccine.name) && Intrinsics.areEqual(this.date, vaccine.date) && Intrinsics.areEqual(this.expDate, vaccine.expDate) && this.order == vaccine.order;
    }
}
