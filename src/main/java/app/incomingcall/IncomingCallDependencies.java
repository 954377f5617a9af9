/*
 * Bundles a CommonApi, a DatabaseHolder and the IncomingCallPrefs into one holder whose public
 * final fields are set once in the constructor and read directly by callers.
 */
package app.incomingcall;

import ru.zalvevel.corpapp.core.network.api.common.CommonApi;

import phones.DatabaseHolder;
import prefs.IncomingCallPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each argument is passed to Intrinsics.checkNotNullParameter with its own parameter name before any field is assigned.
 */
public final class IncomingCallDependencies {
    public final CommonApi commonApi;
    public final DatabaseHolder phonesDao;
    public final IncomingCallPrefs incomingCallStorage;

    public IncomingCallDependencies(
            CommonApi commonApi,
            DatabaseHolder phonesDao,
            IncomingCallPrefs incomingCallStorage) {
        Intrinsics.checkNotNullParameter(commonApi, "commonApi");
        Intrinsics.checkNotNullParameter(phonesDao, "phonesDao");
        Intrinsics.checkNotNullParameter(incomingCallStorage, "incomingCallStorage");
        // Assignment happens only after all three checks pass, so an instance with a null field
        // cannot be built.
        this.commonApi = commonApi;
        this.phonesDao = phonesDao;
        this.incomingCallStorage = incomingCallStorage;
    }
}
