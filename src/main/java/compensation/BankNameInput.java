/*
 * Immutable holder for five values: the bank name text, a suggestion list, a message, a validation
 * error and an OK-enabled flag. The constructor rejects null for the four references. equals,
 * hashCode and toString each cover every field, so CompensationState, which compares its
 * bankNameInput through these, sees two instances built from equal values as the same.
 */
package compensation;

import app.continuation.j1_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BankNameInput {
    public final String bankName;
    /**
     * Stored as passed and not copied here, so the list the caller handed in is the one that
     * equals and toString read later.
     */
    public final List suggestions;
    public final String message;
    public final String validateError;
    public final boolean okEnabled;

    public BankNameInput(String bankName, List suggestions, String message, String validateError, boolean okEnabled) {
        // Intrinsics.checkNotNullParameter fails with an exception that names the parameter, so a
        // null never reaches a field.
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(validateError, "validateError");
        this.bankName = bankName;
        this.suggestions = suggestions;
        this.message = message;
        this.validateError = validateError;
        this.okEnabled = okEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BankNameInput)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false.
        // suggestions goes through List.equals, so the same banks in a different order are not
        // equal.
        if(!Intrinsics.areEqual(this.bankName, ((BankNameInput)other).bankName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.suggestions, ((BankNameInput)other).suggestions)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, ((BankNameInput)other).message)) {
            return false;
        }
        // The validation error is checked last among the references, and only when it matches are
        // the okEnabled flags compared.
        return Intrinsics.areEqual(this.validateError, ((BankNameInput)other).validateError) ? this.okEnabled == ((BankNameInput)other).okEnabled : false;
    }

    @Override
    public final int hashCode() {
        // The okEnabled term adds 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode.
        return q8.j_2.o(q8.j_2.o(j1_2.e(this.suggestions, this.bankName.hashCode() * 0x1F, 0x1F), 0x1F, this.message), 0x1F, this.validateError) + (this.okEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The labels passed along the builder chain give the output order bankName, suggestions,
        // message, validateError, okEnabled, closed with ")".
        StringBuilder stringBuilder0 = new StringBuilder("BankNameInput(bankName=");
        stringBuilder0.append(this.bankName);
        stringBuilder0.append(", suggestions=");
        stringBuilder0.append(this.suggestions);
        stringBuilder0.append(", message=");
        wn.b_2.k(stringBuilder0, this.message, ", validateError=", this.validateError, ", okEnabled=");
        return j1_2.l(stringBuilder0, this.okEnabled, ")");
    }
}
