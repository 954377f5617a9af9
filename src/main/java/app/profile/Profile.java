/*
 * Holds one person's employment and contact details as a value object with field-by-field
 * equality. The fields phones, addressParts and privateEmail are not final and can be reassigned
 * after construction. Because equals and hashCode read these fields, changing one while the object
 * is a hash key or set element breaks lookup. Any field added here must also be added to equals,
 * hashCode and toString to keep the three consistent.
 */
package app.profile;

import app.continuation.CoroutineUtils;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

import java.time.LocalDate;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {

    public final String id;
    public final String name;
    public final String company;
    public final String jobTitle;
    public final LocalDate hiredAt;
    public final String departmentId;
    public final String departmentName;
    public final boolean isManager;
    public final boolean canCallTaxi;
    public List phones;
    public Map addressParts;
    public final String addressReg;
    public String privateEmail;
    public final String managerName;
    public final List managerPhones;
    public final boolean hasSalaryCard;
    public final String workShift;

    /**
     * Only id, name, company, jobTitle, hiredAt, departmentId, departmentName, addressParts and
     * addressReg are checked for null. The other fields, phones, privateEmail, managerName,
     * managerPhones and workShift, may be null.
     */
    public Profile(String id, String name, String company, String jobTitle, LocalDate hiredAt, String departmentId, String departmentName, boolean isManager, boolean canCallTaxi, List phones, Map addressParts, String addressReg, String privateEmail, String managerName, List managerPhones, boolean hasSalaryCard, String workShift) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(jobTitle, "jobTitle");
        Intrinsics.checkNotNullParameter(hiredAt, "hiredAt");
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        Intrinsics.checkNotNullParameter(addressParts, "addressParts");
        Intrinsics.checkNotNullParameter(addressReg, "addressReg");
        this.id = id;
        this.name = name;
        this.company = company;
        this.jobTitle = jobTitle;
        this.hiredAt = hiredAt;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.isManager = isManager;
        this.canCallTaxi = canCallTaxi;
        this.phones = phones;
        this.addressParts = addressParts;
        this.addressReg = addressReg;
        this.privateEmail = privateEmail;
        this.managerName = managerName;
        this.managerPhones = managerPhones;
        this.hasSalaryCard = hasSalaryCard;
        this.workShift = workShift;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        // Compares every field in declaration order and stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal, so nullable fields match when both sides
        // are null.
        return Intrinsics.areEqual(this.id, profile.id) && Intrinsics.areEqual(this.name, profile.name) && Intrinsics.areEqual(this.company, profile.company) && Intrinsics.areEqual(this.jobTitle, profile.jobTitle) && Intrinsics.areEqual(this.hiredAt, profile.hiredAt) && Intrinsics.areEqual(this.departmentId, profile.departmentId) && Intrinsics.areEqual(this.departmentName, profile.departmentName) && this.isManager == profile.isManager && this.canCallTaxi == profile.canCallTaxi && Intrinsics.areEqual(this.phones, profile.phones) && Intrinsics.areEqual(this.addressParts, profile.addressParts) && Intrinsics.areEqual(this.addressReg, profile.addressReg) && Intrinsics.areEqual(this.privateEmail, profile.privateEmail) && Intrinsics.areEqual(this.managerName, profile.managerName) && Intrinsics.areEqual(this.managerPhones, profile.managerPhones) && this.hasSalaryCard == profile.hasSalaryCard && Intrinsics.areEqual(this.workShift, profile.workShift);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // next field, so swapping the values of two fields usually changes the result.
        int hashWithString = LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(this.id.hashCode() * 31, 31, this.name), 31, this.company), 31, this.jobTitle);
        // Each boolean contributes 1231 when true and 1237 when false, the same values
        // Boolean.hashCode uses. For example, isManager true adds 1231 before the next multiply by
        // 31.
        int flagsHash = ((LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString((this.hiredAt.hashCode() + hashWithString) * 31, 31, this.departmentId), 31, this.departmentName) + (this.isManager ? 1231 : 1237)) * 31 + (this.canCallTaxi ? 1231 : 1237)) * 31;
        int phonesHash = CoroutineUtils.hashCombine(this.phones, flagsHash, 31);
        // addressParts.hashCode() is called directly, so addressParts must be non-null at this
        // point.
        int hashCode = LayoutUtilsKt.hashWithString((this.addressParts.hashCode() + phonesHash) * 31, 31, this.addressReg);
        String email = this.privateEmail;
        // From here on, each nullable field adds 0 when it is null instead of throwing.
        int emailHash = (hashCode + (email != null ? email.hashCode() : 0)) * 31;
        String manager = this.managerName;
        int managerHash = (emailHash + (manager != null ? manager.hashCode() : 0)) * 31;
        List managerPhoneList = this.managerPhones;
        // Adds managerPhones, then hasSalaryCard as 1231 or 1237, and multiplies by 31 for the
        // final field.
        int salaryHash = (((managerHash + (managerPhoneList != null ? managerPhoneList.hashCode() : 0)) * 31) + (this.hasSalaryCard ? 1231 : 1237)) * 31;
        String shift = this.workShift;
        // workShift is added last, with no multiply after it.
        return salaryHash + (shift != null ? shift.hashCode() : 0);
    }

    public final String toString() {
        List phoneList = this.phones;
        Map addressMap = this.addressParts;
        String email = this.privateEmail;
        // The output lists the fields in declaration order as "Profile(id=..., name=..., ...)".
        // Fields appended through StringBuilder.append print a null value as "null".
        StringBuilder builder = Utils.newBuilder("Profile(id=", this.id, ", name=", this.name, ", company=");
        Utils.appendAll(builder, this.company, ", jobTitle=", this.jobTitle, ", hiredAt=");
        builder.append(this.hiredAt);
        builder.append(", departmentId=");
        builder.append(this.departmentId);
        builder.append(", departmentName=");
        builder.append(this.departmentName);
        builder.append(", isManager=");
        builder.append(this.isManager);
        builder.append(", canCallTaxi=");
        builder.append(this.canCallTaxi);
        builder.append(", phones=");
        builder.append(phoneList);
        builder.append(", addressParts=");
        builder.append(addressMap);
        builder.append(", addressReg=");
        builder.append(this.addressReg);
        builder.append(", privateEmail=");
        Utils.appendAll(builder, email, ", managerName=", this.managerName, ", managerPhones=");
        builder.append(this.managerPhones);
        builder.append(", hasSalaryCard=");
        builder.append(this.hasSalaryCard);
        builder.append(", workShift=");
        return Utils.appendAndBuild(builder, this.workShift, ")");
    }
}
