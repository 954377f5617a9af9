/*
 * Function1 callbacks that route screen input into CompensationFragment's view model, with kind
 * picking the action. Kind 0 hands a CardAutoFillJob to a0_2.x in the view model scope when the
 * card text differs from the current one. Kind 1 does the same with a BankSuggestionsJob on every
 * call. Kind 2 writes a picked Bank into the state. Any other kind rebuilds an open sum input.
 * State edits read the view model's MutableStateFlow and retry compareAndSet until it accepts the
 * pair.
 */
package compensation;

import androidx.lifecycle.ViewModelKt;

import app.storage.Bank;

import kotlin.Unit;

import wj.a0_2;
import kotlin.jvm.internal.Intrinsics;

public final class InputHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CompensationFragment fragment;

    public InputHandler(CompensationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(((String)arg), "it");
                CompensationViewModel viewModel = this.fragment.getCompensationViewModel();
                CardNumberInput cardNumberInput0 = ((CompensationState)viewModel.getState().getValue()).cardNumberInput;
                // Work is skipped when the text equals the current cardNumberInput.cardNumber.
                // When the input is null the comparison is against null, which String.equals
                // always rejects, so the job starts.
                if(!((String)arg).equals((cardNumberInput0 == null ? null : cardNumberInput0.cardNumber))) {
                    a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new CardAutoFillJob(null, viewModel, ((String)arg)), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(((String)arg), "it");
                CompensationViewModel viewModel1 = this.fragment.getCompensationViewModel();
                // There is no equality check here, so each call passes a new job even for repeated
                // text.
                a0_2.x(ViewModelKt.getViewModelScope(viewModel1), null, null, new BankSuggestionsJob(null, viewModel1, ((String)arg)), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(((Bank)arg), "it");
                kotlinx.coroutines.flow.MutableStateFlow $this$_set_value = this.fragment.getCompensationViewModel().getState();
                // Applies the picked bank and closes the bank name input
                Object old$iv;
                // Retries with a fresh read until compareAndSet accepts the old and new pair. Mask 0x1B9 is
                // 0x100|0x80|0x20|0x10|0x08|0x01, so bankName, bankLogoUrl and bankNameInput are
                // replaced and showing is kept.
                while(!$this$_set_value.compareAndSet(old$iv = $this$_set_value.getValue(), CompensationState.copy$default(((CompensationState)old$iv), null, ((Bank)arg).getName(), ((Bank)arg).getLogoUrl(), null, null, null, null, null, 0x1B9))) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(((String)arg), "it");
                kotlinx.coroutines.flow.MutableStateFlow $this$_set_value1 = this.fragment.getCompensationViewModel().getState();
                Object old$iv;
                CompensationState current;
                SumInput sumInput0;
                // The sum is revalidated only while the sum input is open
                do {
                    old$iv = $this$_set_value1.getValue();
                    current = (CompensationState)old$iv;
                    // validateSum returning null means valid. For example, a sum it accepts gives
                    // SumInput(arg, "", true), and one it rejects gives SumInput(arg, "", false)
                    // with the error text left empty.
                    sumInput0 = current.sumInput == null ? null : new SumInput(((String)arg), "", CompensationViewModel.Companion.validateSum(((String)arg)) == null);
                }
                while(!$this$_set_value1.compareAndSet(old$iv, CompensationState.copy$default(current, null, null, null, null, null, null, null, sumInput0, 0x17F)));
                return Unit.INSTANCE;
            }
        }
    }
}
