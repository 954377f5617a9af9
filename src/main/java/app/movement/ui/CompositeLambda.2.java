package app.movement.ui;

import chips.ChipBinder;
import chips.ChipHolder;
import chips.ChipReducer;
import chips.ChipViewState;
import state.ReadableState;
import support2.FlagHolder;
import support2.NullChecks;

/**
 * The rest of CompositeLambda (lead's decision B, 16:50): a kind no caller builds whose lines read
 * library internals that can't be identified. It goes back into h's switch at its place once those
 * reads are settled.
 */
final class CompositeLambda {
    /** Kind 4: a chip's selection reduced and bound to its view state (chips.ChipReducer/ChipHolder/ChipViewState/ChipBinder and state.ReadableState are renamed library internals, not identified). */
    public final Object h(Object obj) {
            case 4: {
                ChipReducer reducer = (ChipReducer) this.captured1;
                ChipHolder state = (ChipHolder) this.captured2;
                FlagHolder stateChanged = (FlagHolder) this.captured3;
                // Binds the chip view to the reducer's state and reduces the current value. The
                // side effects below run only when the reduced value differs from the current one.
                ChipViewState viewState = (ChipViewState) obj;
                ChipBinder.bind(viewState, reducer.state);
                ReadableState currentValue = viewState.currentValue;
                Object reduced = ChipReducer.reduce(reducer, currentValue.getValue());
                if (!NullChecks.areEqual(reduced, currentValue.getValue())) {
                    reducer.state.valueState.setValue(reduced);
                    state.valueState.setValue(reduced);
                    // The reduced value is written to the reducer and to the holder before the
                    // view is deactivated and its action runs. stateChanged then tells the caller
                    // that something changed.
                    viewState.activeState.setValue(Boolean.FALSE);
                    viewState.action.perform();
                    stateChanged.value = true;
                }
                return unit;
            }
    }
}
