/*
 * Injects GreetingCardDetailsActivity through Hilt's activity component. The constructor passes S
 * a listener whose callback calls inject(), and the injected flag makes inject() do its work at
 * most once per instance.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_GreetingCardDetailsActivity extends AppBaseActivity {
    private boolean injected = false;

    Hilt_GreetingCardDetailsActivity() {
        registerContextListener();
    }

    // Injection runs as soon as the activity's context becomes available.
    private void registerContextListener() {
        S(new OnContextAvailableListener() {
            @Override
            public void a(Context context) {
                Hilt_GreetingCardDetailsActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before the component call. A second callback, or a direct call from a
        // subclass, therefore returns early instead of injecting twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GreetingCardDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectActivity((GreetingCardDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
}
