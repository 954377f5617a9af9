/*
 * Wraps one list row that is either a group header or an employee. Value equality lets the
 * DiffUtil content check compare both fields.
 */
package app.employeelist.ui;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp;

/**
 * Класс для обернки элементов списка, так как они могут иметь разные типы
 *
 */
public final class NorleTiaItem {
    public final String header;
    public final NorleTiaListResp.Item employee;

    public NorleTiaItem(String header, NorleTiaListResp.Item employee, int defaultsMask) {
        // установленные биты маски заменяют соответствующий аргумент на null
        this.header = (defaultsMask & 1) != 0 ? null : header;
        // Bit 1 drops the header and bit 2 drops the employee. The view model builds headers with
        // mask 2 and employees with mask 1; mask 3 gives a row with neither, which
        // NorleTiaAdapter.c rejects.
        this.employee = (defaultsMask & 2) != 0 ? null : employee;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorleTiaItem)) {
            return false;
        }
        NorleTiaItem norleTiaItem = (NorleTiaItem) obj;
        if (!Intrinsics.areEqual(this.header, norleTiaItem.header)) {
            return false;
        }
        return Intrinsics.areEqual(this.employee, norleTiaItem.employee);
    }

    public int hashCode() {
        // Matches equals by hashing both fields, with null counted as 0; a header row "A" hashes
        // to 65 * 31 = 2015.
        int hashCode = (this.header == null ? 0 : this.header.hashCode()) * 31;
        NorleTiaListResp.Item item = this.employee;
        return hashCode + (item != null ? item.hashCode() : 0);
    }

    public String toString() {
        return "NorleTiaItem(header=" + this.header + ", employee=" + this.employee + ")";
    }
}
