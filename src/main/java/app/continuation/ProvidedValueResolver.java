/*
 * Turns a CompoundButtonTintHelper carrying a provided value into a StateRecord. It reuses the
 * previous record when that record still fits and creates a new one otherwise.
 */
package app.continuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProvidedValueResolver {
    public final DerivedState defaultState;

    public ProvidedValueResolver(kotlin.jvm.functions.Function0 function0) {
        this.defaultState = new DerivedState(function0);
    }

    public StateRecord getState() {
        return this.defaultState;
    }

    /**
     * A WritableStateRecord is reused whenever hasTintMode is set, after its state takes the new
     * value. A ValueStateRecord is reused only when hasTintMode is clear and the stored value is
     * equal. The hasTintList-or-non-null test keeps getProvidedValue off its error path.
     */
    public final StateRecord resolveState(CompoundButtonTintHelper compoundButtonTintHelper, StateRecord stateRecord) {
        StateRecord stateRecord2 = null;
        if (stateRecord instanceof WritableStateRecord) {
            if (compoundButtonTintHelper.hasTintMode) {
                WritableStateRecord writableStateRecord = (WritableStateRecord) stateRecord;
                stateRecord2 = writableStateRecord;
                writableStateRecord.state.setValue(compoundButtonTintHelper.getProvidedValue());
            }
        } else if (stateRecord instanceof ValueStateRecord) {
            if ((compoundButtonTintHelper.hasTintList || compoundButtonTintHelper.tintMode != null) && !compoundButtonTintHelper.hasTintMode) {
                if (Intrinsics.areEqual(compoundButtonTintHelper.getProvidedValue(), ((ValueStateRecord) stateRecord).value)) {
                    stateRecord2 = stateRecord;
                }
            }
        }
        if (stateRecord2 != null) {
            return stateRecord2;
        }
        // With hasTintMode set, the new writable holder uses the helper's Equivalence, or
        // SyncViewModel.defaultEquivalence when that is null.
        if (compoundButtonTintHelper.hasTintMode) {
            Object obj = compoundButtonTintHelper.tintMode;
            Equivalence equivalence = (Equivalence) compoundButtonTintHelper.tintList;
            if (equivalence == null) {
                equivalence = SyncViewModel.defaultEquivalence;
            }
            return new WritableStateRecord(new ProvidedStateHolder(obj, equivalence));
        }
        return new ValueStateRecord(compoundButtonTintHelper.getProvidedValue());
    }

    public abstract CompoundButtonTintHelper prepare(Object obj);
}
