/*
 * Bundles the menu repository with the clock; the view model reads currentDateWrapper from it to
 * build its CalendarInteractor.
 */
package app.ui.callbacks;

import app.storage.AppClock;

public final class MenuDependencies {
    public final MenuRepository menuUpdater;
    public final AppClock currentDateWrapper;

    public MenuDependencies(MenuRepository menuRepository, AppClock currentDateWrapper) {
        this.menuUpdater = menuRepository;
        this.currentDateWrapper = currentDateWrapper;
    }
}
