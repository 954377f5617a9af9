/*
 * Action that acts on a BirthdaysViewModel when a stream step ends, with the id choosing the work.
 * BirthdaysViewModel passes ids 0 and 4 to end loading, id 1 to fill settings defaults after the
 * sync, and id 5 to load birthdays and settings after the profile fetch.
 */
package birthdays;

/**
 * Ids 0, 2 and 4 only pass FALSE to loadingState. Any id outside 0 to 4 reloads birthdays and
 * then settings.
 */
public final class BirthdaysRunnable implements bi.a_2 {
    public final int id;
    public final BirthdaysViewModel viewModel;

    public BirthdaysRunnable(BirthdaysViewModel birthdaysViewModel, int id) {
        this.id = id;
        this.viewModel = birthdaysViewModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.viewModel.loadingState.j(Boolean.FALSE);
                return;
            case 1:
                // Used as the sync-chain completion, so settings are checked again once the sync
                // ends.
                this.viewModel.ensureSettingsInitialized();
                return;
            case 2:
                this.viewModel.loadingState.j(Boolean.FALSE);
                return;
            case 3:
                BirthdaysViewModel birthdaysViewModel = this.viewModel;
                // The scheduler is refreshed before the reload starts.
                birthdaysViewModel.syncScheduler.refresh();
                birthdaysViewModel.loadBirthdays();
                birthdaysViewModel.ensureSettingsInitialized();
                return;
            case 4:
                this.viewModel.loadingState.j(Boolean.FALSE);
                return;
            default:
                // Id 5 from the profile-fetch chain lands here.
                BirthdaysViewModel birthdaysViewModel2 = this.viewModel;
                birthdaysViewModel2.loadBirthdays();
                birthdaysViewModel2.ensureSettingsInitialized();
                return;
        }
    }
}
