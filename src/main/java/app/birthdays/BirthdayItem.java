/*
 * Immutable row for the birthdays list that holds a group, a birthday, both or neither. Equality
 * and hashing use both fields, so two rows with the same group and the same birthday are equal,
 * including when both are null.
 */
package app.birthdays;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup;

public final class BirthdayItem {
    public final BirthdaysGroup group;
    public final Birthday birthday;

    /**
     * The defaults mask forces fields to null: bit 1 drops the group and bit 2 drops the birthday.
     * For example, defaults 2 keeps the group and leaves birthday null, which is how group rows
     * are built.
     */
    public BirthdayItem(BirthdaysGroup birthdayGroup, Birthday birthdayValue, int defaults) {
        this.group = (defaults & 1) != 0 ? null : birthdayGroup;
        this.birthday = (defaults & 2) != 0 ? null : birthdayValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BirthdayItem)) {
            return false;
        }
        BirthdayItem birthdayItem = (BirthdayItem) obj;
        if (!Intrinsics.areEqual(this.group, birthdayItem.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, birthdayItem.birthday)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        BirthdaysGroup birthdayGroup = this.group;
        int birthdayHash = 0;
        int groupHash = (birthdayGroup == null ? 0 : birthdayGroup.hashCode()) * 31;
        Birthday birthdayValue = this.birthday;
        if (birthdayValue != null) {
            birthdayHash = birthdayValue.hashCode();
        }
        result = groupHash + birthdayHash;
        return result;
    }

    @Override
    public final String toString() {
        return "BirthdayItem(group=" + this.group + ", birthday=" + this.birthday + ")";
    }
}
