package app.incomingcall;

import ru.zalvevel.corpapp.core.network.api.common.CommonApi;

import phones.DatabaseHolder;
import prefs.IncomingCallPrefs;

/**
 * Each argument is passed to lj.l_2.f with its own parameter name before any field is assigned.
 */
public final class IncomingCallDependencies {
    public final CommonApi commonApi;
    public final DatabaseHolder phonesDao;
    public final IncomingCallPrefs incomingCallStorage;

    public IncomingCallDependencies(
            CommonApi commonApi,
            DatabaseHolder phonesDao,
            IncomingCallPrefs incomingCallStorage) {
        lj.l_2.f(commonApi, "commonApi");
        lj.l_2.f(phonesDao, "phonesDao");
        lj.l_2.f(incomingCallStorage, "incomingCallStorage");
        this.commonApi = commonApi;
        this.phonesDao = phonesDao;
        this.incomingCallStorage = incomingCallStorage;
    }
}
