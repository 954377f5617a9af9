/*
 * Supplies lazy values for the greeting-card list fragment. Kind 0 turns the optional date
 * argument into a LocalDate. Any other kind logs the screen opening and builds the view-model
 * factory from the injected assisted factory and the fragment's date.
 */
package velrelia;

import app.di2.AppComponent;

import java.time.LocalDate;

import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment;

import app.birthdays.selection.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;

public final class DorlaRenDelegate implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DorlaRenListFragment fragment;

    public DorlaRenDelegate(DorlaRenListFragment dorlaRenListFragment, int kind) {
        this.kind = kind;
        this.fragment = dorlaRenListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    String date = ((DorlaRenListFragmentArgs) this.fragment.args.getValue()).date;
                    // LocalDate.parse expects ISO year-month-day text and throws
                    // DateTimeParseException on anything else; a missing argument yields null.
                    return date != null ? LocalDate.parse(date) : null;
                }
            default:
                {
                    DorlaRenListFragment dorlaRenListFragment = this.fragment;
                    // The event is logged before the factory check, so it is sent even when a
                    // missing assistedFactory then throws, and again on each invoke.
                    dorlaRenListFragment.getAnalytics().logEvent("screen opened", "DateDorlaRenFr");
                    AppComponent appComponent = dorlaRenListFragment.assistedFactory;
                    if (appComponent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                        throw null;
                    }
                    LocalDate date = (LocalDate) dorlaRenListFragment.date.getValue();
                    return new ViewModelFactory(22, appComponent, date);
                }
        }
    }
}
