package ru.zalvevel.corpapp.feature.authentication;

import android.os.Bundle;

import app.base.ui.BaseActivity;
import auth.AuthFragment;

/**
 * Login screen, started by class name (startAuthActivity) when there is no token: it hosts the
 * two-step phone login, which opens MainActivity and finishes this screen once it succeeds.
 */
public final class AuthActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AuthFragment())
                    .commit();
        }
    }
}
