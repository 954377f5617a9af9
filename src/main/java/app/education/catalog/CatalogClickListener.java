/*
 * Click handler for the education catalog screen, whose behaviour is fixed by an int kind at
 * construction. Both branches first log the click with the tag EducationCatalogFr.
 */
package app.education.catalog;

import static support2.NullChecks.requireNonNull;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.util2.AppUtilsKt;
import app.ui.helpers.UiHelpers;
import app.coroutines.SuspendingTask;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.education.catalog.CatalogFragment;

/**
 * Kind 0 pops back. Any other kind starts the view model's SuspendingTask again, with the same
 * arguments its constructor uses.
 */
public final class CatalogClickListener implements View.OnClickListener {

    public CatalogClickListener(CatalogFragment pFragment, int pKind) {

        mKind = pKind;
        mFragment = pFragment;
    }

    @Override
    public final void onClick(View pView) {

        switch (mKind) {
            case 0: {
                requireNonNull(pView);
                UiHelpers.logViewClick(pView, "EducationCatalogFr");
                // Hands popBackStackIfCurrent the NavController from e_2.k(mFragment) and the
                // catalog's destination id.
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(mFragment), R.id.educationCatalogFragment);
                break;
            }

            default: {

                requireNonNull(pView);
                UiHelpers.logViewClick(pView, "EducationCatalogFr");
                // The view model is fetched from the fragment on each click, so the new run
                // belongs to that view model's scope and is cancelled with it.
                EducationCatalogViewModel viewModel = mFragment.getCatalogViewModel();
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        null, null,
                        new SuspendingTask(viewModel, null, 24),
                        3
                );
                break;
            }
        }
    }

    /**
     * Only 0 gets its own branch; every other value starts the load again.
     */
    public final int mKind;

    public final CatalogFragment mFragment;
}
