package prefs;

import android.content.SharedPreferences;
import app.factories.FactoryProvider;
import base.LazyValue;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.EmptyLists;
import collections.EmptySets;
import java.util.List;
import java.util.Set;
import room.Lazies;
import subjects.ValueSubject;
import support2.NullChecks;

public final class UserConfigPrefs {
    public final SharedPreferences prefs;
    public final UserStorage userStorage;
    public final ValueSubject configBasesState;
    public final LazyValue configBases;

    public UserConfigPrefs(SharedPreferences sharedPreferences, UserStorage userStorage) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        this.prefs = sharedPreferences;
        this.userStorage = userStorage;
        this.configBases = Lazies.create(new FactoryProvider(15, this));
        List list = getConfigBases();
        // With nothing stored, the state starts as an empty list rather than null, so subscribers
        // always receive a list.
        this.configBasesState = ValueSubject.createDefault(list == null ? EmptyLists.INSTANCE : list);
    }

    /**
     * Returns null when the key was never written, which lets callers tell unset apart from an
     * empty set.
     */
    public final List getConfigBases() {
        Set<String> stringSet = this.prefs.getStringSet("ru.zalvevel.prefs_storage.CONFIG_BASES", null);
        if (stringSet != null) {
            return CollectionUtils.toList(CollectionUtils.copyOf(stringSet));
        }
        return null;
    }

    /**
     * True only when a user id exists and is listed under USERS. A missing USERS set counts as
     * empty.
     */
    public final boolean hasCurrentUser() {
        if (this.userStorage.getUserId() != null) {
            Set<String> stringSet = this.prefs.getStringSet("ru.zalvevel.prefs_storage.USERS", null);
            return CollectionUtils.contains(stringSet == null ? EmptySets.INSTANCE : stringSet, this.userStorage.getUserId());
        }
        return false;
    }
}
