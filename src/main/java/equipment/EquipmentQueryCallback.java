package equipment;

import app.profile.Profile;

import io.reactivex.functions.Consumer;

import logging.LogProvider;

/**
 * The equipment view model's Rx consumers, one class for all of them: kind picks what the value
 * given to accept does. doOnSubscribe kinds (3, 4, 6) raise loading, doOnError kinds (5, 8, 11)
 * show the error, 9 is the error consumer of the employers update, 2 and 7 take loaded data.
 */
public final class EquipmentQueryCallback implements Consumer<Object> {
    public final EquipmentViewModel viewModel;
    public final int kind;

    public EquipmentQueryCallback(EquipmentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        EquipmentViewModel viewModel = this.viewModel;
        switch (kind) {
            case 2: {
                // The profile decides whether the screen shows a manager's department, so the
                // first load starts only once it is known.
                Profile profile = (Profile) value;
                viewModel.setProfile(profile);
                viewModel.isManagerState().setValue(profile.isManager);
                viewModel.loadEquipment();
                break;
            }
            case 3:
            case 4:
            case 6:
                viewModel.loadingState.j(Boolean.TRUE);
                break;
            case 7:
                viewModel.setGroupedItems((EquipmentData) value);
                viewModel.updateData();
                break;
            case 9:
                // The update's error was shown by kind 8; this only ends the loading it started.
                LogProvider.logger.logError((Throwable) value);
                viewModel.loadingState.j(Boolean.FALSE);
                break;
            default:
                viewModel.showUnknownError((Throwable) value);
                break;
        }
    }
}
