/*
 * Handles the greeting card image picker's buttons by the int given at construction. Type 0 logs
 * the click and calls b() on e_2.k(fragment), type 1 starts a coroutine task on the images view
 * model, and any other type offers taking or choosing a photo in a list dialog.
 */
package greetingcard.viewmodel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import converters.WorkTypeConverters;
import app.coroutine.SuspendTask;
import dialogs.ListDialogs;
import app.coroutines.CoroutineLauncher;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment;

public final class SelectImageClickListener implements View.OnClickListener {
    public final int type;
    public final SelectGreetingCardImageFragment fragment;

    public SelectImageClickListener(SelectGreetingCardImageFragment selectGreetingCardImageFragment, int i) {
        this.type = i;
        this.fragment = selectGreetingCardImageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UiHelpers.logViewClick(view, "SelectGreetingImageFr");
                com.bumptech.glide.e_2.k(this.fragment).b();
                return;
            case 1: {
                UiHelpers.logViewClick(view, "SelectGreetingImageFr");
                DorlaRenViewModel viewModel = this.fragment.getImagesViewModel();
                // The task runs in the view model's scope, so it outlives this click and is
                // cancelled when that view model is cleared, not when the view goes away.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendTask(viewModel, null, 29), 3);
                return;
            }
            default: {
                String[] strArr = new String[2];
                SelectGreetingCardImageFragment selectGreetingCardImageFragment2 = this.fragment;
                UiHelpers.logViewClick(view, selectGreetingCardImageFragment2.tag);
                strArr[0] = selectGreetingCardImageFragment2.getString(R.string.take_photo);
                strArr[1] = selectGreetingCardImageFragment2.getString(R.string.select_photo);
                // The dialog reports the choice to ImageSelectionCallback type 0; take photo is
                // listed first and select photo second.
                List asList = WorkTypeConverters.listOf(strArr);
                ListDialogs.showListDialog(selectGreetingCardImageFragment2.requireActivity(), asList, null, null, null, new ImageSelectionCallback(selectGreetingCardImageFragment2, 0), 10);
                return;
            }
        }
    }
}
