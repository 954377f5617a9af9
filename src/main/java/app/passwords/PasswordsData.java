/*
 * Holds a set of saved password entries together with the time they were created, and gives it
 * value equality, a hash and a string form.
 */
package app.passwords;

import java.time.OffsetDateTime;

import java.util.ArrayList;

public final class PasswordsData {

    public final OffsetDateTime createdAt;

    public final ArrayList entries;

    public PasswordsData(
            OffsetDateTime createdAt,
            ArrayList entries) {
        this.createdAt = createdAt;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof PasswordsData) {
                PasswordsData other = (PasswordsData) that;
                // OffsetDateTime.equals compares both local time and offset, so the same instant
                // stored with different offsets makes two objects unequal. A null createdAt or
                // entries throws here.
                if (this.createdAt.equals(other.createdAt) && this.entries.equals(other.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.createdAt.hashCode() * 31;
        return this.entries.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PasswordsData(createdAt=" + this.createdAt + ", entries=" + this.entries + ")";
    }
}
