package ru.zalvevel.corpapp.feature.authentication;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.inject.ComponentManager;
import app.listing.ActivityActionDispatcher;

import e.g_2;

import navigation.Navigator;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.AppUpdater;
import ru.zalvevel.slp.helper.OAuthSessionManager;
import ru.zalvevel.slp.helper.SlpOAuthAuthenticator;
import ru.zalvevel.slp.ui.SlpOAuthActivity;

/**
 * The OAuth sign-in screen on its base SlpOAuthActivity (the layout, the sign-in button and the redirect's
 * handling), with the program's sign-in session (OAuthSessionManager, the component's key 21) injected by
 * ActivityActionDispatcher kind 15. Nothing in this version starts it. ClickHandler kind 12 and SuspendDispatcher
 * kind 22 read the fields below.
 */
public final class OAuthActivity extends SlpOAuthActivity {
    public ProgressBar progressBar;
    public Button authBtn;
    public TextView errorTv;
    public g_2 authLauncher;
    public boolean initialized = false;
    public AppUpdater appUpdater;
    public OAuthSessionManager authenticator;
    private ComponentManager activityComponent;

    public OAuthActivity() {
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 15));
    }

    /** The activity's component (app.di2.AppGraph), built on first request. */
    public final Object getInjector() {
        if (activityComponent == null) {
            activityComponent = new ComponentManager(this, 0);
        }
        return activityComponent.generatedComponent();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    public SlpOAuthAuthenticator getAuthenticator() {
        return authenticator;
    }

    /** Signed in: the main screen, as SuspendDispatcher.performAuth opens it. */
    @Override
    public void onAuthSuccess() {
        Navigator.openMainActivity(this);
        finish();
    }
}
