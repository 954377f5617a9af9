package ru.zalvevel.corpapp.feature.auth_1c;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.ui.BaseActivity;
import app.base.ui.BaseFragment;
import app.baseselection.ConfigFragment;
import app.di2.AppComponent;
import app.di2.AppGraph;
import app.listing.ActivityActionDispatcher;

import auth1c.Auth1cClickListener;
import auth1c.Auth1cInjector;
import auth1c.ConfigBasesHandler;
import auth1c.PendingActionRunner;
import auth1c2.MainFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import prefs.UserConfigPrefs;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi;
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApiDefaults;

/**
 * The 1C sign-in screen: the QR scan (main) and the base choice (config), switched by two tabs. On
 * start it loads the 1C bases; with none, only the scan is shown and the tabs stay hidden.
 */
public final class Auth1cActivity extends BaseActivity {
    /** Read, and not used, by the handlers that name this class. */
    public static final int REQUEST_CODE = 0;

    public Auth1cApi api;
    public UserConfigPrefs userConfigPrefs;
    public View rootView;
    public Disposable basesRequest;

    public Auth1cActivity() {
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 11));
    }

    @Override
    public final View getContentView() {
        return rootView;
    }

    @Override
    public final void injectDependencies() {
        boolean first = !injected;
        super.injectDependencies();
        if (first) {
            AppComponent component = ((AppGraph) (Auth1cInjector) generatedComponent()).component;
            api = (Auth1cApi) component.auth1cApiProvider.get();
            userConfigPrefs = (UserConfigPrefs) component.dbProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.a1c_activity_main, null, false);
        setContentView(rootView);
        findViewById(R.id.btn_a1c_main).setOnClickListener(new Auth1cClickListener(this, 0));
        findViewById(R.id.btn_a1c_config).setOnClickListener(new Auth1cClickListener(this, 1));
        // Only the first start picks the saved screen; a recreated activity keeps its fragment.
        loadBases(savedInstanceState == null);
    }

    @Override
    public final void onDestroy() {
        if (basesRequest != null) {
            basesRequest.dispose();
        }
        super.onDestroy();
    }

    /** Loads the 1C bases; with notify the progress shows and errors reach the user. */
    public final void loadBases(boolean notify) {
        basesRequest = Auth1cApiDefaults.getConfigBasesWithDefaults(api, null, 1, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> new ConfigBasesHandler(notify, this, 0).invoke(disposable))
                .doFinally(() -> new PendingActionRunner(0, this, notify).run())
                .subscribe(resp -> new ConfigBasesHandler(this, notify).invoke(resp),
                        error -> new ConfigBasesHandler(notify, this, 2).invoke(error));
    }

    public final String getScreenName() {
        return "Auth1cActivity";
    }

    public final UserConfigPrefs getUserConfigPrefs() {
        return userConfigPrefs;
    }

    /** The screen in the container, or null before the first one is shown. */
    public final BaseFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.a1c_container);
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    public final void openMainScreen() {
        openScreen(new MainFragment(), "main");
    }

    public final void openConfigScreen() {
        openScreen(new ConfigFragment(), "config");
    }

    /** The choice is stored, so the next start opens the same screen. */
    private void openScreen(Fragment fragment, String name) {
        getSupportFragmentManager().beginTransaction().replace(R.id.a1c_container, fragment).commitAllowingStateLoss();
        userConfigPrefs.prefs.edit().putString("ru.zalvevel.prefs_storage.SELECTED_FRAGMENT", name).apply();
    }

    public final void showProgress(boolean visible) {
        findViewById(R.id.a1c_progress).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The tabs show only when there are bases to choose from. */
    public final void setContentVisible(boolean visible) {
        findViewById(R.id.a1c_tabs).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
