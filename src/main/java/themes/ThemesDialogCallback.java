/*
 * One Function1 that serves three callbacks of the themes screen, picked by action. Action 0 takes
 * a boolean and shows or cancels the night mode dialog, action 1 takes a list and puts it into the
 * adapter, and any other value takes a clicked theme and applies it. Every branch logs its input
 * under the ThemesFragment tag and returns Unit.
 */
package themes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.employees.MultiTypeAdapter;

import app.continuation.CoroutineUtils;
import appcompat.CancelableDialog;

import dialogs.DialogFactory;

import app.draberel.LayoutUtilsKt;

import fragments.HostActivity;

import kotlin.jvm.functions.Function1;

import java.util.List;

import logging.LogProvider;
import logging.Logger;

import prefs.ThemeStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.theme.Theme;
import ru.zalvevel.corpapp.feature.themes.ThemesFragment;

import kotlin.Unit;

public final class ThemesDialogCallback implements Function1 {
    public final int action;
    public final ThemesFragment fragment;

    public ThemesDialogCallback(final ThemesFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.action) {
            case 0: {
                final boolean booleanValue = (Boolean)p1;
                final Logger logger = LogProvider.logger;
                logger.log(CoroutineUtils.formatBooleanMessage(logger, "ThemesFragment", "nightModeDialog=", booleanValue));
                final ThemesFragment fragment = this.fragment;
                // True builds a fresh dialog each time; false cancels the one kept in
                // fragment.dialog, if there is one.
                if (booleanValue) {
                    final Context context = fragment.requireContext();
                    CancelableDialog dialog = null;
                    // The four buttons reuse ThemesClickListener actions 3, 4, 5 and 1, so
                    // choosing a mode and cancelling both go through setNightMode.
                    final View inflate = View.inflate(context, R.layout.themes_dialog_select_night_mode, null);
                    ((Button)inflate.findViewById(R.id.btn_system)).setOnClickListener(new ThemesClickListener(fragment, 3));
                    ((Button)inflate.findViewById(R.id.btn_light)).setOnClickListener(new ThemesClickListener(fragment, 4));
                    ((Button)inflate.findViewById(R.id.btn_dark)).setOnClickListener(new ThemesClickListener(fragment, 5));
                    ((Button)inflate.findViewById(R.id.btn_cancel)).setOnClickListener(new ThemesClickListener(fragment, 1));
                    final android.app.Activity activity = fragment.getActivity();
                    // Without an activity no dialog is made and fragment.dialog becomes null, so a
                    // later false finds nothing to cancel.
                    if (activity != null) {
                        dialog = DialogFactory.create(activity, inflate);
                    }
                    fragment.dialog = dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                else {
                    final Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final List list = (List)p1;
                final Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithList(logger, "ThemesFragment", "items=", list));
                final MultiTypeAdapter adapter = this.fragment.adapter;
                // The whole list is swapped and every row rebound; no diff is computed, so each
                // update redraws all rows.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default: {
                final Theme theme = (Theme)p1;
                final Logger logger = LogProvider.logger;
                logger.tag("ThemesFragment");
                logger.log("theme clicked: " + theme);
                final ThemesViewModel viewModel = this.fragment.getThemesViewModel();
                final ThemeStorage themeSettings = viewModel.themeSettings;
                // Clicking the theme already stored does nothing. Otherwise the theme is stored
                // first so that refreshThemes marks the new one as checked, and only then does the
                // navigator recreate.
                if (themeSettings.getTheme() != theme) {
                    themeSettings.setTheme(theme);
                    viewModel.refreshThemes();
                    viewModel.navigator.recreate();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
