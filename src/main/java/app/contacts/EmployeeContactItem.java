/*
 * An immutable pair of a contact type and its contact string, with value equality over both
 * fields; ActionClickListener kind 0 reads the type's ordinal to decide whether a tap dials the
 * string.
 */
package app.contacts;

import ru.zalvevel.corpapp.feature.employers.EmployeeContactItem.TYPE;
import support2.NullChecks;

public final class EmployeeContactItem {

    public final TYPE type;

    public final String contact;

    /**
     * Only the contact string is null-checked here; type is stored as given.
     */
    public EmployeeContactItem(TYPE type, String value) {
        super();
        NullChecks.checkParameterIsNotNull(value, "contact");
        this.type = type;
        this.contact = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EmployeeContactItem)) {
            return false;
        }
        EmployeeContactItem employeeContactItem = (EmployeeContactItem) o;
        if (type != employeeContactItem.type) {
            return false;
        }
        return NullChecks.areEqual(contact, employeeContactItem.contact);
    }

    @Override
    public final int hashCode() {
        // The hash is type's hash times 31 plus the contact's hash, so items that are equal in
        // both fields hash alike.
        return contact.hashCode() + (type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String contact = this.contact;
        return "EmployeeContactItem(type=" + type + ", contact=" + contact + ")";
    }
}
