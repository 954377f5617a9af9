/*
 * Supplies lazily computed values for ReceiptsFragment, with kind selecting which value is
 * produced.
 */
package ui.receipts;

import app.di2.LoggerHolder;

import app.birthdays.selection.ViewModelFactory;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.feature.balance.receipts.ReceiptsFragment;

public final class ReceiptsSupplier implements Function0 {
    public final int kind;
    public final ReceiptsFragment fragment;

    public ReceiptsSupplier(ReceiptsFragment receiptsFragment, int i) {
        this.kind = i;
        this.fragment = receiptsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 turns the navigation date string into a LocalDate. LocalDate.parse
                // accepts only the ISO year-month-day form and throws DateTimeParseException for
                // anything else.
                return LocalDate.parse(((ReceiptsFragmentArgs) this.fragment.sharedViewModel.getValue()).date);
            default:
                ReceiptsFragment receiptsFragment = this.fragment;
                // Any other kind logs the screen-opened analytics event each time it runs, then
                // builds the view model factory from loggerHolder and the parsed date.
                receiptsFragment.getAnalytics().logEvent("screen opened", "ReceiptsFragment");
                LoggerHolder loggerHolder = receiptsFragment.loggerHolder;
                if (loggerHolder != null) {
                    Object value = receiptsFragment.date.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    return new ViewModelFactory(29, loggerHolder, (LocalDate) value);
                }
                // If loggerHolder was never injected, Kotlin's uninitialized-property exception is
                // thrown under the name assistedFactory; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
        }
    }
}
