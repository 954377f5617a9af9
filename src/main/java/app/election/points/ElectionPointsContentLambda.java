/*
 * Supplies the composable content shown by the election points fragment. Index 0 wraps an index-1
 * instance as composable content and passes it to ThemedBackground. Index 1 observes four LiveData
 * fields of the fragment's view model, turns null flags into false, remembers one handler object
 * per user action and calls ElectionPointsScreen. Both branches skip their body only when their
 * flags report no change and the composer allows skipping.
 */
package app.election.points;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import java.util.List;

import ru.zalvevel.corpapp.feature.election.points.ElectionPointsFragment;

import kotlin.Unit;

/**
 * The two invoke arguments are the Composer and the packed Integer change flags, the shape Compose
 * gives a composable lambda that has no parameters of its own.
 */
public final class ElectionPointsContentLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final ElectionPointsFragment fragment;

    public ElectionPointsContentLambda(ElectionPointsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The low bits equal 2 only when nothing changed and bit 0 is clear. Flags of
                    // 2 with getSkipping() true skip the body, while 0, 1 or 3 always compose.
                    if (((intValue & 3) != 2 || !composer.getSkipping())) {
                        // A new index-1 instance is created on every composing pass of this
                        // branch. It is given to m1.j_2.c with a fixed key, and the result becomes
                        // the content passed to ThemedBackground.
                        app.theme.ThemeSwitcher.ThemedBackground(
                                m1.j_2.c(-179798741, new ElectionPointsContentLambda(this.fragment, 1), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // This is used only as the fallback for a null refreshing value, the same
                    // false that the other two flags fall back to.
                    boolean defaultValue = false;
                    if (((intValue & 3) != 2 || !composer.getSkipping())) {
                        ElectionPointsFragment fragment = this.fragment;
                        // Each state starts from its LiveData's current value, which may be null.
                        // points is passed on as is, so a null list reaches ElectionPointsScreen,
                        // where the loading and error flags pick the body.
                        State pointsState = LiveDataAdapterKt.observeAsState(fragment.getElectionViewModel().pointsLiveData, composer, 0);
                        State errorShownState = LiveDataAdapterKt.observeAsState(fragment.getElectionViewModel().errorShown, composer, 0);
                        State loadingState = LiveDataAdapterKt.observeAsState(fragment.getElectionViewModel().loading, composer, 0);
                        State refreshingState = LiveDataAdapterKt.observeAsState(fragment.getElectionViewModel().refreshing, composer, 0);
                        List points = (List) pointsState.getValue();
                        Boolean errorShownValue = (Boolean) errorShownState.getValue();
                        // A null flag counts as false. Before the first value arrives, the screen
                        // therefore sees no error, no loading and no refresh, and with a null list
                        // it shows only its title bar.
                        boolean errorShown = errorShownValue != null ? errorShownValue.booleanValue() : false;
                        Boolean loadingValue = (Boolean) loadingState.getValue();
                        boolean loading = loadingValue != null ? loadingValue.booleanValue() : false;
                        Boolean refreshingValue = (Boolean) refreshingState.getValue();
                        boolean refreshing = refreshingValue != null ? refreshingValue.booleanValue() : defaultValue;
                        // Each callback is built only on the first pass or when
                        // composer.changed(fragment) is true; otherwise the stored instance is passed
                        // again. Callbacks 1 is search and 2 is point click. ActionLambda 0 is
                        // refresh, 1 retry, 2 FAB and 3 back.
                        boolean changedForSearch = composer.changed(fragment);
                        // rememberedValue reads the composer's slots in call order, so the six
                        // remember steps must keep their order and count. Adding or removing one
                        // shifts which stored object each later step receives.
                        Object rememberedSearch = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changedForSearch || rememberedSearch == empty) {
                            rememberedSearch = new ElectionPointsCallbacks(fragment, 1);
                            composer.updateRememberedValue(rememberedSearch);
                        }
                        kotlin.jvm.functions.Function1 onSearchChanged = (kotlin.jvm.functions.Function1) rememberedSearch;
                        // composer.changed(fragment) is called once per remembered callback, and
                        // each call uses its own slot. When the fragment instance changes, every
                        // callback is therefore rebuilt together.
                        boolean changedForRefresh = composer.changed(fragment);
                        Object rememberedRefresh = composer.rememberedValue();
                        if (changedForRefresh || rememberedRefresh == empty) {
                            rememberedRefresh = new ElectionPointsActionLambda(fragment, 0);
                            composer.updateRememberedValue(rememberedRefresh);
                        }
                        kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) rememberedRefresh;
                        boolean changedForRetry = composer.changed(fragment);
                        Object rememberedRetry = composer.rememberedValue();
                        if (changedForRetry || rememberedRetry == empty) {
                            rememberedRetry = new ElectionPointsActionLambda(fragment, 1);
                            composer.updateRememberedValue(rememberedRetry);
                        }
                        kotlin.jvm.functions.Function0 onRetryClick = (kotlin.jvm.functions.Function0) rememberedRetry;
                        boolean changedForPointClick = composer.changed(fragment);
                        Object rememberedPointClick = composer.rememberedValue();
                        if (changedForPointClick || rememberedPointClick == empty) {
                            rememberedPointClick = new ElectionPointsCallbacks(fragment, 2);
                            composer.updateRememberedValue(rememberedPointClick);
                        }
                        kotlin.jvm.functions.Function1 onPointClick = (kotlin.jvm.functions.Function1) rememberedPointClick;
                        boolean changedForFab = composer.changed(fragment);
                        Object rememberedFab = composer.rememberedValue();
                        if (changedForFab || rememberedFab == empty) {
                            rememberedFab = new ElectionPointsActionLambda(fragment, 2);
                            composer.updateRememberedValue(rememberedFab);
                        }
                        kotlin.jvm.functions.Function0 onFabClick = (kotlin.jvm.functions.Function0) rememberedFab;
                        boolean changedForBack = composer.changed(fragment);
                        Object rememberedBack = composer.rememberedValue();
                        if (changedForBack || rememberedBack == empty) {
                            // Index 3 reaches the default case of ElectionPointsActionLambda,
                            // which finishes the activity when one is returned.
                            rememberedBack = new ElectionPointsActionLambda(fragment, 3);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        // Flags of 0 leave every argument's change state unknown, so
                        // ElectionPointsScreen decides skipping solely from its own
                        // composer.changed calls.
                        ElectionPointsScreenKt.ElectionPointsScreen(points, errorShown, loading, refreshing,
                                onSearchChanged, onRefresh, onRetryClick, onPointClick, onFabClick,
                                (kotlin.jvm.functions.Function0) rememberedBack, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
