package app.di;

import app.birthdays.BirthdaysViewModel;
import app.scope.CompositeScope;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import vd.StopBinding;

/**
 * The rest of AppModule: a provider nothing calls. provideBirthdaysViewModel
 * builds the decompiled app.birthdays.BirthdaysViewModel (another version's birthdays list view model,
 * out of the build: its DependencyBundle, BirthdaySync, StreamSource, ... exist nowhere; the birthdays
 * screen builds the Kotlin feature/birthdays/BirthdaysViewModel). It goes back with that view model.
 */
public final class AppModule {
    public static BirthdaysViewModel provideBirthdaysViewModel(CompositeScope birthdaysDao, BirthdayDao scheduler, StopBinding employersDao, xh.m_2 workerFactory, yh.e_2 filter) {
        return new BirthdaysViewModel(birthdaysDao, scheduler, employersDao, workerFactory, filter);
    }
}
