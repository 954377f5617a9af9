/*
 * Holds one saved credential as description, login and password, and gives it value equality, a
 * hash and a readable string.
 */
package app.passwords;

import app.draberel.LayoutUtilsKt;
import calendar.Utils;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordEntry {

    public final String description;

    public final String login;

    public final String password;

    public PasswordEntry(
            String description,
            String login,
            String password) {
        this.description = description;
        this.login = login;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordEntry)) {
            return false;
        }
        PasswordEntry passwordEntry = (PasswordEntry) other;
        // Fields are compared with Intrinsics.areEqual, so two null fields count as equal.
        if (!Intrinsics.areEqual(description, passwordEntry.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(login, passwordEntry.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, passwordEntry.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on description and password, so a null in either throws a
        // NullPointerException here, even though equals accepts nulls.
        int hash = LayoutUtilsKt.hashWithString(description.hashCode() * 31, 31, login);
        return password.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // All three fields, the password included, appear in the result.
        StringBuilder builder = Utils.newBuilderFromFive("PasswordEntry(description=", description, ", login=", login, ", password=");
        return Utils.appendTwo(builder, password, ")");
    }
}
