/*
 * Returns either a captured target or the result of a nested FragmentSupplier, chosen by variant.
 * Variants 0 and 2 return the target cast to BirthdaysFragment or ChangeAddressFragment; variants
 * 1 and 3 invoke the target supplier and cast its result to h1_2.
 */
package birthdays;

import androidx.lifecycle.h1_2;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysFragment;
import ru.zalvevel.corpapp.feature.profile.change_address.ChangeAddressFragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final int variant;
    public final Object target;

    public FragmentSupplier(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (BirthdaysFragment) this.target;
            case 1:
                // Variants 1 and 3 need a FragmentSupplier target whose invoke result is an h1_2;
                // any other target or result throws ClassCastException.
                h1_2 store = (h1_2) ((FragmentSupplier) this.target).invoke();
                return store;
            case 2:
                return (ChangeAddressFragment) this.target;
            default:
                h1_2 store2 = (h1_2) ((FragmentSupplier) this.target).invoke();
                return store2;
        }
    }
}
