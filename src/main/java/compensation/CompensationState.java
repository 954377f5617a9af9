/*
 * Immutable snapshot of the compensation form. It holds a card number, bank name, logo URL, sum
 * and receipt URI, three nullable sub-input states and a showing flag. Updates never mutate an
 * instance. InputHandler reads the current value from the view model's MutableStateFlow, builds a
 * changed copy with copy$default, and swaps it in with compareAndSet. equals covers all nine
 * fields. hashCode treats a null sub-input as 0. ComposeContent renders from it and starts a side
 * effect while showing is false.
 */
package compensation;

import app.continuation.j1_2;
import kotlin.jvm.internal.Intrinsics;

public final class CompensationState {
    public final String cardNumber;
    public final String bankName;
    public final String bankLogoUrl;
    public final String sum;
    /**
     * Not checked in the constructor, so it may be null here even though copy$default rejects null
     * for it.
     */
    public final String receiptUri;
    /**
     * May be null. InputHandler kind 0 then compares new text against null, which never matches,
     * so it always starts a job.
     */
    public final CardNumberInput cardNumberInput;
    public final BankNameInput bankNameInput;
    /**
     * Null is allowed. InputHandler kind 3 keeps a null sumInput null instead of building a new
     * one.
     */
    public final SumInput sumInput;
    /**
     * ComposeContent starts an EventRecordsSuspendLambda effect in the branch where this is false.
     */
    public final boolean showing;

    /**
     * Only cardNumber, bankName, bankLogoUrl and sum go through Intrinsics.checkNotNullParameter here. receiptUri and the
     * inputs are stored as given.
     */
    public CompensationState(String cardNumber, String bankName, String bankLogoUrl, String sum, String receiptUri, CardNumberInput cardNumberInput, BankNameInput bankNameInput, SumInput sumInput, boolean showing) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankLogoUrl, "bankLogoUrl");
        Intrinsics.checkNotNullParameter(sum, "sum");
        this.cardNumber = cardNumber;
        this.bankName = bankName;
        this.bankLogoUrl = bankLogoUrl;
        this.sum = sum;
        this.receiptUri = receiptUri;
        this.cardNumberInput = cardNumberInput;
        this.bankNameInput = bankNameInput;
        this.sumInput = sumInput;
        this.showing = showing;
    }

    // Each set bit in v keeps the current value of the matching field; showing is kept only with bit 0x100
    public static CompensationState copy$default(CompensationState compensationState0, String s, String s1, String s2, String s3, String s4, CardNumberInput cardNumberInput0, BankNameInput bankNameInput0, SumInput sumInput0, int v) {
        // Worked example: mask 0x17F has every bit from 0x01 to 0x100 except 0x80, so only
        // sumInput takes the passed argument and every other field, showing included, is kept.
        if((v & 1) != 0) {
            s = compensationState0.cardNumber;
        }
        if((v & 2) != 0) {
            s1 = compensationState0.bankName;
        }
        if((v & 4) != 0) {
            s2 = compensationState0.bankLogoUrl;
        }
        if((v & 8) != 0) {
            s3 = compensationState0.sum;
        }
        if((v & 16) != 0) {
            s4 = compensationState0.receiptUri;
        }
        if((v & 0x20) != 0) {
            cardNumberInput0 = compensationState0.cardNumberInput;
        }
        if((v & 0x40) != 0) {
            bankNameInput0 = compensationState0.bankNameInput;
        }
        if((v & 0x80) != 0) {
            sumInput0 = compensationState0.sumInput;
        }
        // No parameter exists for showing, so a copy can only keep the current value or reset it
        // to false.
        boolean z = (v & 0x100) != 0 ? compensationState0.showing : false;
        // The checks run after the substitution, so a caller may pass null for any field whose bit
        // is set. A null with its bit clear fails here.
        Intrinsics.checkNotNullParameter(s, "cardNumber");
        Intrinsics.checkNotNullParameter(s1, "bankName");
        Intrinsics.checkNotNullParameter(s2, "bankLogoUrl");
        Intrinsics.checkNotNullParameter(s3, "sum");
        // Unlike the constructor, receiptUri also goes through Intrinsics.checkNotNullParameter here.
        Intrinsics.checkNotNullParameter(s4, "receiptUri");
        // Returns a new instance and leaves compensationState0 unchanged, which lets compareAndSet
        // compare against the old value.
        return new CompensationState(s, s1, s2, s3, s4, cardNumberInput0, bankNameInput0, sumInput0, z);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CompensationState)) {
            return false;
        }
        // Fields are compared in declaration order. The nested inputs compare through their own
        // equals, and Intrinsics.areEqual treats two nulls as equal.
        if(!Intrinsics.areEqual(this.cardNumber, ((CompensationState)other).cardNumber)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bankName, ((CompensationState)other).bankName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bankLogoUrl, ((CompensationState)other).bankLogoUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sum, ((CompensationState)other).sum)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.receiptUri, ((CompensationState)other).receiptUri)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cardNumberInput, ((CompensationState)other).cardNumberInput)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bankNameInput, ((CompensationState)other).bankNameInput)) {
            return false;
        }
        return Intrinsics.areEqual(this.sumInput, ((CompensationState)other).sumInput) ? this.showing == ((CompensationState)other).showing : false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from cardNumber.hashCode() times 31 and takes the four remaining strings
        // through the helper chain.
        int v = q8.j_2.o(q8.j_2.o(q8.j_2.o(q8.j_2.o(this.cardNumber.hashCode() * 0x1F, 0x1F, this.bankName), 0x1F, this.bankLogoUrl), 0x1F, this.sum), 0x1F, this.receiptUri);
        CardNumberInput cardNumberInput0 = this.cardNumberInput;
        // A null sub-input adds 0 before the running value is multiplied by 31, so states that
        // differ only in which input is null still hash differently in most cases.
        int v2 = (v + (cardNumberInput0 == null ? 0 : cardNumberInput0.hashCode())) * 0x1F;
        BankNameInput bankNameInput0 = this.bankNameInput;
        int v3 = (v2 + (bankNameInput0 == null ? 0 : bankNameInput0.hashCode())) * 0x1F;
        SumInput sumInput0 = this.sumInput;
        // showing adds 1231 when true and 1237 when false, the Boolean.hashCode values.
        return (v3 + (sumInput0 != null ? sumInput0.hashCode() : 0)) * 0x1F + (this.showing ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = wn.b_2.j("CompensationState(cardNumber=", this.cardNumber, ", bankName=", this.bankName, ", bankLogoUrl=");
        wn.b_2.k(stringBuilder0, this.bankLogoUrl, ", sum=", this.sum, ", receiptUri=");
        // receiptUri goes through StringBuilder.append directly, so a null prints as the text
        // "null".
        stringBuilder0.append(this.receiptUri);
        stringBuilder0.append(", cardNumberInput=");
        stringBuilder0.append(this.cardNumberInput);
        stringBuilder0.append(", bankNameInput=");
        stringBuilder0.append(this.bankNameInput);
        stringBuilder0.append(", sumInput=");
        stringBuilder0.append(this.sumInput);
        stringBuilder0.append(", showing=");
        return j1_2.l(stringBuilder0, this.showing, ")");
    }
}
