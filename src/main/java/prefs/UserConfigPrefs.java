/*
 * Exposes the stored config bases list and whether the current user id is among the stored users,
 * each through a BehaviorSubject. The config bases subject is filled during construction. The Lazy
 * field configBases defers building its hasCurrentUser subject until first access.
 */
package prefs;

import android.content.SharedPreferences;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import support2.NullChecks;

public final class UserConfigPrefs {
    public final SharedPreferences prefs;
    public final UserStorage userStorage;
    public final BehaviorSubject configBasesState;
    public final Lazy configBases;

    public UserConfigPrefs(SharedPreferences sharedPreferences, UserStorage userStorage) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        this.prefs = sharedPreferences;
        this.userStorage = userStorage;
        // Deferred, so userStorage is queried only when the value is first requested rather than
        // during construction.
        this.configBases = LazyKt.lazy(() -> BehaviorSubject.createDefault(hasCurrentUser()));
        List list = getConfigBases();
        // A missing key becomes an empty list, so the subject never starts with null.
        this.configBasesState = BehaviorSubject.createDefault(list == null ? Collections.emptyList() : list);
    }

    public final List getConfigBases() {
        Set<String> stringSet = this.prefs.getStringSet("ru.zalvevel.prefs_storage.CONFIG_BASES", null);
        if (stringSet != null) {
            // Set iteration order is not defined, so the list order is arbitrary.
            return CollectionsKt.toList(stringSet);
        }
        return null;
    }

    public final boolean hasCurrentUser() {
        if (this.userStorage.getUserId() != null) {
            Set<String> stringSet = this.prefs.getStringSet("ru.zalvevel.prefs_storage.USERS", null);
            // A missing users set counts as empty, which gives false.
            return CollectionsKt.contains(stringSet == null ? Collections.emptySet() : stringSet, this.userStorage.getUserId());
        }
        return false;
    }
}
