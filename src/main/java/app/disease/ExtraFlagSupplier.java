/*
 * Supplies one of two boolean flags from an ExtraFragment as a no-argument function, with id
 * choosing which. Id 0 reads the current contacts state from contactsPrefs; any other id reports
 * whether user storage marks the user as not a student.
 */
package app.disease;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.feature.extra.ExtraFragment;

import prefs.ContactsPrefs;

public final class ExtraFlagSupplier implements Function0 {

    public final int id;

    public final ExtraFragment fragment;

    public ExtraFlagSupplier(ExtraFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    ContactsPrefs employeesStorage = this.fragment.contactsPrefs;
                    if (employeesStorage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("employeesStorage");
                        throw null;
                    }
                    return (Boolean) employeesStorage.contactsState.getValue();
                }
            default:
                // Only an explicit FALSE gives true; a null student value gives false.
                return Intrinsics.areEqual(this.fragment.getUserStorage().getStudent(), Boolean.FALSE);
        }
    }
}
