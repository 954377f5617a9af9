package schedule;

import app.storage.AppClock;
import app.ui.callbacks.MenuRepository;
import records.HealthyFoodDataSource;

/**
 * The healthy-food create screen's calendar sources, as app.ui.callbacks.ViewModelLoadTask kind 0
 * reads them: the clock that gives today, the records the 14 days are marked from and the menu
 * repository whose dates tell the days that have a menu (the mapping is app.animation.ActionTask kind 26).
 */
public final class CalendarInteractor {
    public final AppClock clock;
    public final HealthyFoodDataSource repository;
    public final MenuRepository menuRepository;

    public CalendarInteractor(AppClock clock, HealthyFoodDataSource repository, MenuRepository menuRepository) {
        this.clock = clock;
        this.repository = repository;
        this.menuRepository = menuRepository;
    }
}
