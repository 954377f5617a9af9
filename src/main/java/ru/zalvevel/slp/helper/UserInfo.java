/*
 * Value object for a user's uuid, name, barcode and phone. The constructor rejects only a null
 * phone. toString, hashCode and equals cover all four fields in that order.
 */
package ru.zalvevel.slp.helper;

import app.draberel.LayoutUtilsKt;

import app.util.MiscUtilsKt;

import calendar.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    public final String uuid;
    public final String name;
    public final String barcode;
    public final String phone;

    public UserInfo(String uuid, String name, String barcode, String phone) {
        super();
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.uuid = uuid;
        this.name = name;
        this.barcode = barcode;
        this.phone = phone;
    }

    @Override
    public final String toString() {
        return MiscUtilsKt.appendAll(Utils.newBuilderFromFive("UserInfo(uuid=", this.uuid, ", name=", this.name, ", barcode="), this.barcode, ", phone=", this.phone, ")");
    }

    @Override
    public final int hashCode() {
        // uuid.hashCode is called directly, so hashCode needs a non-null uuid; name and barcode
        // are folded in through LayoutUtilsKt.mixHash with factor 31, and the phone's hash is
        // added last.
        int result = LayoutUtilsKt.mixHash(LayoutUtilsKt.mixHash(this.uuid.hashCode() * 31, 31, this.name), 31, this.barcode);
        return this.phone.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo info = (UserInfo) other;
        // Intrinsics.areEqual treats two nulls as equal, so null fields match each other here.
        if (!Intrinsics.areEqual(this.uuid, info.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcode, info.barcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, info.phone)) {
            return false;
        }
        return true;
    }
}
