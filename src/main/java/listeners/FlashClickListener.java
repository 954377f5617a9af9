package listeners;

import java.util.List;

import app.profile.Profile;
import app.profile2.ProfileViewModel;

import callbacks.PhoneDeleteCallback;

import io.reactivex.disposables.Disposable;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.profile.ProfileFragment;

/**
 * The profile screen's phone delete tap (app.profile2.PhoneAdapter's PhoneDeleteCallback), kind 2 of the merged
 * (kind, fragment) listener ProfileFragment builds: it asks for confirmation through the view model's dialog state
 * and, on yes, removes the phone at that position of the loaded profile with the view model's PhoneRemover
 * (progress on while it runs, errors through the view model's handler), then loads the profile again.
 */
public final class FlashClickListener implements PhoneDeleteCallback {
    public final int kind;
    public final ProfileFragment fragment;

    public FlashClickListener(int kind, ProfileFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void deletePhone(int position, String phone) {
        ProfileViewModel viewModel = fragment.getViewModel();
        String message = viewModel.context.getString(R.string._are_you_sure_remove_phone, phone);
        String yes = viewModel.context.getString(R.string._remove);
        String no = viewModel.context.getString(R.string.cancel);
        // mask 512: the no button keeps the default (dismiss) action.
        viewModel.updateState.j(new app.flow2.DialogData(message, null, 0, null, yes, no, () -> {
            removePhone(viewModel, position);
            return kotlin.Unit.INSTANCE;
        }, null, 512));
    }

    private static void removePhone(ProfileViewModel viewModel, int position) {
        Profile profile = (Profile) viewModel.profileState.d();
        if (profile == null) {
            return;
        }
        String number = (String) ((List) profile.phones).get(position);
        Disposable request = viewModel.appTask.removePhone(number)
                .subscribeOn(viewModel.subscribeScheduler)
                .observeOn(viewModel.observeScheduler)
                .doOnSubscribe(disposable -> viewModel.loadingState.j(Boolean.TRUE))
                .doFinally(() -> viewModel.loadingState.j(Boolean.FALSE))
                .subscribe(viewModel::loadProfile, error -> viewModel.handleError(error, true, true));
        viewModel.disposables.add(request);
    }
}
