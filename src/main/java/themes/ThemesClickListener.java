/*
 * Click handler for the themes screen whose action number picks the effect. Action 0 pops the back
 * stack for themesFragment, 2 logs and posts true to modeChecked, and 1, 3, 4 and 5 set a night
 * mode on the view model. Actions 3, 4 and 5 come from the system, light and dark buttons of the
 * night mode dialog, and 1 from its cancel button.
 */
package themes;

import android.view.View;

import app.ui.helpers.UiHelpers;

import logging.LogProvider;
import logging.Logger;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.themes.ThemesFragment;

public final class ThemesClickListener implements View.OnClickListener {
    public final int action;
    public final ThemesFragment fragment;

    public ThemesClickListener(final ThemesFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                UiHelpers.logViewClick(view, "ThemesFragment");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.themesFragment);
                return;
            }
            case 1: {
                UiHelpers.logViewClick(view, "ThemesFragment");
                final ThemesFragment fragment = this.fragment;
                final ThemesViewModel viewModel = fragment.getThemesViewModel();
                // Cancel re-applies the mode read back from nightMode, so the stored mode stays
                // the same, but setNightMode still posts false to modeChecked.
                final Object value = fragment.getThemesViewModel().nightMode.d();
                viewModel.setNightMode(((Number) value).intValue());
                return;
            }
            case 2: {
                // Unlike the other actions, this one logs through the logger rather than
                // logViewClick.
                final Logger logger = LogProvider.logger;
                logger.tag("ThemesFragment");
                logger.log("mode clicked");
                this.fragment.getThemesViewModel().modeChecked.j(Boolean.TRUE);
                return;
            }
            case 3: {
                UiHelpers.logViewClick(view, "ThemesFragment");
                this.fragment.getThemesViewModel().setNightMode(-1);
                return;
            }
            case 4: {
                UiHelpers.logViewClick(view, "ThemesFragment");
                this.fragment.getThemesViewModel().setNightMode(1);
                return;
            }
            // Any action above 4, in practice 5 from the dark button, lands here and stores 2.
            default: {
                UiHelpers.logViewClick(view, "ThemesFragment");
                this.fragment.getThemesViewModel().setNightMode(2);
                return;
            }
        }
    }
}
