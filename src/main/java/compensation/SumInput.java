/*
 * Immutable holder for the sum input: the typed sum, a validation error and an OK-enabled flag.
 * The constructor rejects null strings. equals, hashCode and toString cover all three fields.
 * InputHandler builds a fresh one on each sum edit while the input is open.
 */
package compensation;

import app.continuation.j1_2;
import kotlin.jvm.internal.Intrinsics;

public final class SumInput {
    public final String sum;
    public final String validateError;
    public final boolean okEnabled;

    public SumInput(String sum, String validateError, boolean okEnabled) {
        // Both checks run before assignment, so a failed check leaves no partly built object.
        Intrinsics.checkNotNullParameter(sum, "sum");
        Intrinsics.checkNotNullParameter(validateError, "validateError");
        this.sum = sum;
        this.validateError = validateError;
        this.okEnabled = okEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SumInput)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sum, ((SumInput)other).sum)) {
            return false;
        }
        // okEnabled is compared only when sum and validateError both match.
        return Intrinsics.areEqual(this.validateError, ((SumInput)other).validateError) ? this.okEnabled == ((SumInput)other).okEnabled : false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from sum.hashCode() times 31. okEnabled adds 1231 for true and 1237 for
        // false.
        return q8.j_2.o(this.sum.hashCode() * 0x1F, 0x1F, this.validateError) + (this.okEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = wn.b_2.j("SumInput(sum=", this.sum, ", validateError=", this.validateError, ", okEnabled=");
        return j1_2.l(stringBuilder0, this.okEnabled, ")");
    }
}
