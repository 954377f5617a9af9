/*
 * Immutable holder for the card number input: the typed number, a bank logo URL, a bank name, a
 * validation error and an OK-enabled flag. The constructor rejects a null for any of the four
 * strings. equals, hashCode and toString cover all five fields. InputHandler kind 0 compares its
 * cardNumber with new text to decide whether to start a CardAutoFillJob.
 */
package compensation;

import app.continuation.j1_2;
import kotlin.jvm.internal.Intrinsics;

public final class CardNumberInput {
    /**
     * InputHandler reads this to skip work when the incoming text is unchanged.
     */
    public final String cardNumber;
    public final String bankLogoUrl;
    public final String bankName;
    public final String validateError;
    public final boolean okEnabled;

    public CardNumberInput(String cardNumber, String bankLogoUrl, String bankName, String validateError, boolean okEnabled) {
        // Each string check fails with an exception naming the parameter before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(bankLogoUrl, "bankLogoUrl");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(validateError, "validateError");
        this.cardNumber = cardNumber;
        this.bankLogoUrl = bankLogoUrl;
        this.bankName = bankName;
        this.validateError = validateError;
        this.okEnabled = okEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CardNumberInput)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        if(!Intrinsics.areEqual(this.cardNumber, ((CardNumberInput)other).cardNumber)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bankLogoUrl, ((CardNumberInput)other).bankLogoUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bankName, ((CardNumberInput)other).bankName)) {
            return false;
        }
        // okEnabled is compared only after all four strings match.
        return Intrinsics.areEqual(this.validateError, ((CardNumberInput)other).validateError) ? this.okEnabled == ((CardNumberInput)other).okEnabled : false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from cardNumber.hashCode() times 31. okEnabled adds 1231 when true and
        // 1237 when false, matching Boolean.hashCode.
        return q8.j_2.o(q8.j_2.o(q8.j_2.o(this.cardNumber.hashCode() * 0x1F, 0x1F, this.bankLogoUrl), 0x1F, this.bankName), 0x1F, this.validateError) + (this.okEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The label literals fix the output order: cardNumber, bankLogoUrl, bankName,
        // validateError, okEnabled.
        StringBuilder stringBuilder0 = wn.b_2.j("CardNumberInput(cardNumber=", this.cardNumber, ", bankLogoUrl=", this.bankLogoUrl, ", bankName=");
        wn.b_2.k(stringBuilder0, this.bankName, ", validateError=", this.validateError, ", okEnabled=");
        return j1_2.l(stringBuilder0, this.okEnabled, ")");
    }
}
