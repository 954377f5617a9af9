package app.listing;

import auth.IntervalState;

/**
 * The rest of ActivityActionDispatcher (lead's decisions B/H): kinds 0 and 15, which no caller builds (the built
 * events-records CreateRecordActivity is a Hilt activity that injects itself; nothing registers the dispatcher on
 * OAuthActivity, which nothing starts). Kind 0 calls an injectDependencies the Kotlin activity lacks; kind 15 casts
 * the injector through auth.IntervalState (exists nowhere) and writes sessionManager (OAuthActivity holds it as
 * authenticator). They go back into onContextAvailable's switch at their numbers when those activities are joined
 * to the dispatcher; until then kinds 0 and 15 take the switch's default.
 */
final class ActivityActionDispatcher {
    public final void onContextAvailable(Context item) {
        switch (this.kind) {
            case 0:
                AppCompatActivity recordScreen = this.activity;
                ((CreateRecordActivity) recordScreen).injectDependencies();
                return;
            case 15: {
                AppCompatActivity root = this.activity;
                OAuthActivity activity = (OAuthActivity) root;
                // The initialized flag limits injection to the first dispatch, as in the lock
                // screen case.
                if (!activity.initialized) {
                    activity.initialized = true;
                    // Here the injector is cast through IntervalState rather than Marker before
                    // reaching AppGraph.
                    AppGraph graphRef = (AppGraph) (IntervalState) activity.getInjector();
                    AppComponent component = graphRef.component;
                    activity.appUpdater = (AppUpdater) component.appUpdaterProvider.get();
                    // sessionManager is taken from equipmentProvider and cast to
                    // OAuthSessionManager. A mismatched binding throws ClassCastException.
                    activity.sessionManager = (OAuthSessionManager) component.equipmentProvider.get();
                }
                return;
            }
        }
    }
}
