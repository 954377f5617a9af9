package app.visibleitems;

/**
 * The view model that app/healthyfood/SwitchDelegate's default run() kind asks to refresh its
 * visible items. No caller builds that kind; this names only the member it calls.
 */
public interface VisibleItemsViewModel {
    void updateVisibleItems();
}
