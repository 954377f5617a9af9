package ru.zalvevel.corpapp.feature.authentication;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.inject.ComponentManager;

import e.g_2;

import ru.zalvevel.slp.helper.AppUpdater;
import ru.zalvevel.slp.helper.OAuthSessionManager;

/**
 * The OAuth sign-in screen as the merged hubs read it: ActivityActionDispatcher kind 15 injects
 * it, ClickHandler kind 12 starts the sign-in through authLauncher and SuspendDispatcher kind 22
 * takes the redirect. Nothing in this version starts it, so it holds only what those kinds read.
 */
public final class OAuthActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public Button authBtn;
    public TextView errorTv;
    public g_2 authLauncher;
    public boolean initialized = false;
    public AppUpdater appUpdater;
    public OAuthSessionManager authenticator;
    private ComponentManager activityComponent;

    /** The activity's component (app.di2.AppGraph), built on first request. */
    public final Object getInjector() {
        if (activityComponent == null) {
            activityComponent = new ComponentManager(this, 0);
        }
        return activityComponent.generatedComponent();
    }
}
