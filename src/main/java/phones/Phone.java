/*
 * Value class pairing a phone number with a name; both must be non-null, and equality, hashing and
 * toString all use both fields.
 */
package phones;

import support2.NullChecks;

public final class Phone {
    public final String number;
    public final String name;

    public Phone(String str, String str2) {
        NullChecks.checkNotNullParameter(str, "number");
        NullChecks.checkNotNullParameter(str2, "name");
        this.number = str;
        this.name = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phone)) {
            return false;
        }
        Phone phone = (Phone) obj;
        if (!NullChecks.areEqual(this.number, phone.number)) {
            return false;
        }
        return NullChecks.areEqual(this.name, phone.name);
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * number.hashCode() + name.hashCode(); for number "a" (97) and name "b" (98)
        // it gives 97 * 31 + 98 = 3105.
        return this.name.hashCode() + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Phone(number=" + this.number + ", name=" + this.name + ")";
    }
}
