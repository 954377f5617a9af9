/*
 * Immutable value for one contact's relation, full name and phone number. equals compares the
 * three fields in order with a null-tolerant check, and the text form is only the first
 * space-separated piece of the full name.
 */
package app.filter;

import support2.NullChecks;
import app.zalvevel.dispatch.CollectionUtils;
import app.text2.StringUtils;

public final class ContactPhone {

    public final String relation;
    public final String fullName;
    public final String phoneNumber;

    public ContactPhone(String relation, String fullName, String phoneNumber) {
        this.relation = relation;
        this.fullName = fullName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactPhone)) {
            return false;
        }
        ContactPhone o = (ContactPhone)other;
        if (!NullChecks.areEqual(this.relation, o.relation)) {
            return false;
        }
        if (!NullChecks.areEqual(this.fullName, o.fullName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.phoneNumber, o.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes as (relation * 31 + fullName) * 31 + phoneNumber, in the
        // same field order that equals compares.
        return (((this.relation.hashCode() * 31) + this.fullName.hashCode()) * 31) + this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        String[] separators = new String[]{" "};
        // Splits fullName on a single space and returns only the first piece, so "Ivanov Ivan
        // Petrovich" prints as "Ivanov".
        return (String)CollectionUtils.first(StringUtils.split(this.fullName, separators, 6));
    }

}
