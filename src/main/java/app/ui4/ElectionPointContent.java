/*
 * Builds the election point screen's composable content in two layers chosen by caseIndex. Case 0
 * draws a themed background and passes it a remembered lambda, which is another
 * ElectionPointContent with index 1. That inner case observes the view model's interval items and
 * loading flag, keeps the point name in remembered state, and remembers the refresh, select and
 * back callbacks. It then hands all of these to showPointDetails. The fragment is the one source
 * of the view model, the navigation arguments and the callback targets.
 */
package app.ui4;

import kotlin.Unit;
import app.zalvevel.dispatch.EmptyLists;
import composable.ComposableLambdaHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import ru.zalvevel.corpapp.feature.election.point.ElectionPointFragment;
import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.workmanager.WorkUtils;
import app.theme.ThemeSwitcher;

public final class ElectionPointContent implements Function2 {
    public final int caseIndex;
    public final ElectionPointFragment fragment;

    public ElectionPointContent(ElectionPointFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // rememberComposableLambda keeps the inner lambda instance across
                    // recompositions, so the background always receives the same content object.
                    ThemeSwitcher.ThemedBackground(ComposableLambdaHelper.rememberComposableLambda(-691577606, new ElectionPointContent(this.fragment, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    ElectionPointFragment fragment = this.fragment;
                    // observeAsState without an initial value yields null until the LiveData
                    // emits, which is why items and loading get defaults below.
                    State state = LiveDataAdapterKt.observeAsState(fragment.getPointViewModel().intervalItems, composer2, 0);
                    State loadingState = LiveDataAdapterKt.observeAsState(fragment.getPointViewModel().isLoading, composer2, 0);
                    Object nameValue = composer2.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The name is taken from the navigation arguments only on first composition,
                    // and later recompositions reuse the same MutableState.
                    if (nameValue == emptyMarker) {
                        nameValue = ComposeUpdater.mutableStateOf(((ElectionPointFragmentArgs) fragment.viewModelDelegate.getValue()).pointName);
                        composer2.updateRememberedValue(nameValue);
                    }
                    MutableState nameState = (MutableState) nameValue;
                    List items = (List) state.getValue();
                    // A null list, meaning nothing has been emitted yet, becomes the shared empty
                    // list, so showPointDetails never receives null.
                    if (items == null) {
                        items = EmptyLists.list;
                    }
                    List safeItems = items;
                    String pointName = (String) nameState.getValue();
                    Boolean bool = (Boolean) loadingState.getValue();
                    // A missing loading value counts as not loading.
                    boolean isLoading = bool != null ? bool.booleanValue() : false;
                    // Callbacks are remembered and recreated only when the fragment instance changes.
                    boolean refreshChanged = composer2.changed(fragment);
                    Object refreshValue = composer2.rememberedValue();
                    if (refreshChanged || refreshValue == emptyMarker) {
                        // Index 1 is ElectionPointAction's refresh branch, which reloads the
                        // intervals.
                        refreshValue = new ElectionPointAction(fragment, 1);
                        composer2.updateRememberedValue(refreshValue);
                    }
                    Function0 onRefresh = (Function0) refreshValue;
                    // The three remember slots are read in the same fixed order on every
                    // composition, and a slot read only under some conditions would shift which
                    // cached object each later read returns.
                    boolean selectChanged = composer2.changed(fragment);
                    Object selectValue = composer2.rememberedValue();
                    if (selectChanged || selectValue == emptyMarker) {
                        // Index 1 is ElectionPointListener's interval branch, which starts the
                        // point request for the clicked interval.
                        selectValue = new ElectionPointListener(fragment, 1);
                        composer2.updateRememberedValue(selectValue);
                    }
                    Function1 onIntervalSelected = (Function1) selectValue;
                    boolean backChanged = composer2.changed(fragment);
                    Object backValue = composer2.rememberedValue();
                    if (backChanged || backValue == emptyMarker) {
                        // Index 2 falls into ElectionPointAction's default branch, the back
                        // navigation.
                        backValue = new ElectionPointAction(fragment, 2);
                        composer2.updateRememberedValue(backValue);
                    }
                    WorkUtils.showPointDetails(safeItems, pointName, isLoading, onRefresh, onIntervalSelected, (Function0) backValue, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
