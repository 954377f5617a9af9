/*
 * Immutable entry of the balance history, used both for date headers and for rows with a date and
 * a spent amount, plus flags for a divider and an isEmpty marker. The constructor derives all
 * fields from a bit mask, and equals, hashCode and toString cover all five fields.
 */
package app.balance;

import app.continuation.j1_2;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceItem {
    public final LocalDate date;
    public final Double spent;
    public final boolean isHeader;
    public final boolean isDivided;
    public final boolean isEmpty;

    // bits of mask: 1 drops date, 2 drops spent, 4 clears isHeader, 8 drops isDivided, 16 clears isEmpty
    public BalanceItem(LocalDate date, Double spent, boolean isDivided, int mask) {
        LocalDate dateValue = (mask & 1) != 0 ? null : date;
        Double spentValue = (mask & 2) != 0 ? null : spent;
        // isHeader and isEmpty are not parameters: they start true, and only bits 4 and 16 clear
        // them. Example: mask 0 keeps date, spent and isDivided and sets both flags true; mask 20
        // keeps the same values but makes isHeader and isEmpty false.
        boolean header = (mask & 4) == 0;
        boolean divided = (mask & 8) != 0 ? false : isDivided;
        boolean empty = (mask & 0x10) == 0;
        this.date = dateValue;
        this.spent = spentValue;
        this.isHeader = header;
        this.isDivided = divided;
        this.isEmpty = empty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceItem)) {
            return false;
        }
        BalanceItem item = (BalanceItem)other;
        if(!Intrinsics.areEqual(this.date, item.date)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.spent, item.spent)) {
            return false;
        }
        if(this.isHeader != item.isHeader) {
            return false;
        }
        if(this.isDivided != item.isDivided) {
            return false;
        }
        return this.isEmpty == item.isEmpty;
    }

    @Override
    public final int hashCode() {
        LocalDate localDate = this.date;
        // Standard 31-multiplier chain over date, spent, isHeader, isDivided and isEmpty, in that
        // order; a null date or spent hashes as 0.
        int dateHash = (localDate == null ? 0 : localDate.hashCode()) * 0x1F;
        Double spentValue = this.spent;
        return Boolean.hashCode(this.isEmpty) + ((Boolean.hashCode(this.isDivided) + ((Boolean.hashCode(this.isHeader) + (dateHash + (spentValue != null ? spentValue.hashCode() : 0)) * 0x1F) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BalanceItem(date=");
        sb.append(this.date);
        sb.append(", spent=");
        sb.append(this.spent);
        sb.append(", isHeader=");
        sb.append(this.isHeader);
        sb.append(", isDivided=");
        sb.append(this.isDivided);
        sb.append(", isEmpty=");
        return j1_2.l(sb, this.isEmpty, ")");
    }
}
