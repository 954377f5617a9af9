package app.employeelist.ui;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;

import prefs.UserStorage;

/**
 * Класс взаимодействия с api для взаимодействия с norleTia
 *
 * @property api экземпляр api
 * @property userStorage хранилище данных пользователя
 */
public final class NorleTiaSource {
    public final NorleTiaApi api;
    public final UserStorage userStorage;

    /**
     * Both dependencies must be non-null. NorleTiaListViewModel.loadEmployees reads them on
     * every load.
     */
    public NorleTiaSource(NorleTiaApi norleTiaApi, UserStorage userStorage) {
        Intrinsics.checkNotNullParameter(norleTiaApi, "norleTiaApi");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.api = norleTiaApi;
        this.userStorage = userStorage;
    }
}
