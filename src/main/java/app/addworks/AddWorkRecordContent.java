/*
 * Builds the add-work screen's Compose content from the fragment's view-model state. Case 0 is the
 * root and wraps case 1 in a themed background. Case 1 turns the state flow into Compose state and
 * passes the current UiState and six remembered callbacks to AddWorksScreen. While
 * showCameraScanner or navigateBack is true, it also hands a remembered AddWorkRecordCoroutine to
 * u_2.f. The view model's handlers flip those flags, so control runs from screen event to
 * callback, state copy, recomposition and then coroutine.
 */
package app.addworks;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.zalvevel.corpapp.feature.addition_works.CreateAddWorkRecordFragment;

import app.addworks2.AddWorksScreenKt;

import app.theme.ThemeSwitcher;

public final class AddWorkRecordContent implements Function2 {
    public final int action;
    public final CreateAddWorkRecordFragment fragment;

    public AddWorkRecordContent(CreateAddWorkRecordFragment createAddWorkRecordFragment, int i) {
        this.action = i;
        this.fragment = createAddWorkRecordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        final CreateAddWorkRecordFragment createAddWorkRecordFragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips only when the low two bits of the changed flags equal 2 and the composer
                // allows skipping. Any other value, such as 0, renders the body.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    ThemeSwitcher.ThemedBackground(m1.j_2.c(-523084836, new AddWorkRecordContent(createAddWorkRecordFragment, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((intValue2 & 3) != 2 || !composer2.getSkipping())) {
                    // The state comes from stateFlow through u_2.l. currentState is a snapshot for
                    // AddWorksScreen, while the flag checks further down read uiState again.
                    final State uiState = u_2.l(createAddWorkRecordFragment.getViewModel8().stateFlow, composer2);
                    UiState currentState = (UiState) uiState.getValue();
                    // Each callback is built and stored with h0 only when h(fragment) is true or
                    // L() returned androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so the screen
                    // keeps the same object between passes.
                    boolean h2 = composer2.changed(createAddWorkRecordFragment);
                    Object L = composer2.rememberedValue();
                    Object obj3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (h2 || L == obj3) {
                        L = new AddWorkRecordAction(createAddWorkRecordFragment, 1);
                        composer2.updateRememberedValue(L);
                    }
                    Function0 onRetry = (Function0) L;
                    boolean h3 = composer2.changed(createAddWorkRecordFragment);
                    Object L2 = composer2.rememberedValue();
                    if (h3 || L2 == obj3) {
                        L2 = new AddWorkRecordCallback(createAddWorkRecordFragment, 1);
                        composer2.updateRememberedValue(L2);
                    }
                    Function1 onWorkTypeClick = (Function1) L2;
                    boolean h4 = composer2.changed(createAddWorkRecordFragment);
                    Object L3 = composer2.rememberedValue();
                    if (h4 || L3 == obj3) {
                        L3 = new AddWorkRecordCallback(createAddWorkRecordFragment, 2);
                        composer2.updateRememberedValue(L3);
                    }
                    Function1 onQueryChanged = (Function1) L3;
                    boolean h5 = composer2.changed(createAddWorkRecordFragment);
                    Object L4 = composer2.rememberedValue();
                    if (h5 || L4 == obj3) {
                        L4 = new AddWorkRecordCallback(createAddWorkRecordFragment, 3);
                        composer2.updateRememberedValue(L4);
                    }
                    Function1 onCommentEntered = (Function1) L4;
                    boolean h32 = composer2.changed(createAddWorkRecordFragment);
                    Object L32 = composer2.rememberedValue();
                    if (h32 || L32 == obj3) {
                        L32 = new AddWorkRecordAction(createAddWorkRecordFragment, 2);
                        composer2.updateRememberedValue(L32);
                    }
                    Function0 onCancel = (Function0) L32;
                    boolean h6 = composer2.changed(createAddWorkRecordFragment);
                    Object L5 = composer2.rememberedValue();
                    if (h6 || L5 == obj3) {
                        L5 = new AddWorkRecordAction(createAddWorkRecordFragment, 3);
                        composer2.updateRememberedValue(L5);
                    }
                    // Callbacks by position: retry is action 1, work-type click is callback 1,
                    // query change is callback 2, comment entry is callback 3, comment cancel is
                    // action 2, and the last Function0 is action 3, the on-screen back click.
                    AddWorksScreenKt.AddWorksScreen(currentState, onRetry, onWorkTypeClick, onQueryChanged, onCommentEntered, onCancel, (Function0) L5, composer2, 0, 0);
                    // While showCameraScanner stays true, this block composes the case-0
                    // coroutine, which opens the scanner. scanBarcode later sets the flag to
                    // false, so the block leaves the composition.
                    if (((UiState) uiState.getValue()).showCameraScanner) {
                        // Each true branch opens a replace group with its own key and the false
                        // branches share one key, so the slot layout stays consistent whichever
                        // branch runs. The single endReplaceGroup below closes whichever group was
                        // opened.
                        composer2.startReplaceGroup(-1077759138);
                        boolean h7 = composer2.changed(createAddWorkRecordFragment);
                        Object L6 = composer2.rememberedValue();
                        if (h7 || L6 == obj3) {
                            L6 = new AddWorkRecordCoroutine(createAddWorkRecordFragment, null, 0);
                            composer2.updateRememberedValue(L6);
                        }
                        u_2.f(composer2, unit, (Function2) L6);
                    } else {
                        composer2.startReplaceGroup(-1080525082);
                    }
                    composer2.endReplaceGroup();
                    // navigateBack becomes true through copy masks without bit 128, as in
                    // navigateBack() and the reset action's default case. This block then composes
                    // the case-1 coroutine.
                    if (((UiState) uiState.getValue()).navigateBack) {
                        composer2.startReplaceGroup(-1076966034);
                        boolean h8 = composer2.changed(createAddWorkRecordFragment);
                        Object L7 = composer2.rememberedValue();
                        if (h8 || L7 == obj3) {
                            L7 = new AddWorkRecordCoroutine(createAddWorkRecordFragment, null, 1);
                            composer2.updateRememberedValue(L7);
                        }
                        u_2.f(composer2, unit, (Function2) L7);
                    } else {
                        composer2.startReplaceGroup(-1080525082);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
