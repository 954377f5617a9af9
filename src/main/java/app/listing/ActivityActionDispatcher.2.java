package app.listing;

import auth.IntervalState;

/**
 * The rest of ActivityActionDispatcher: kind 0, which no caller builds (the built
 * events-records CreateRecordActivity is a Hilt activity that injects itself). Kind 0 calls an injectDependencies the
 * Kotlin activity lacks. It goes back into onContextAvailable's switch at its number when that activity is joined
 * to the dispatcher; until then kind 0 takes the switch's default. (Kind 15, OAuthActivity's, is back.)
 */
final class ActivityActionDispatcher {
    public final void onContextAvailable(Context item) {
        switch (this.kind) {
            case 0:
                AppCompatActivity recordScreen = this.activity;
                ((CreateRecordActivity) recordScreen).injectDependencies();
                return;
        }
    }
}
