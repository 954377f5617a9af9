/*
 * Function2 over a Composer and a changed mask that supplies the Compose content for
 * CompensationFragment, with kind selecting the body. Kind 0 calls ThemeSwitcher.ThemedBackground
 * with a nested ComposeContent of kind 1. Kind 1 turns the view model's uiState into a State
 * through u_2.l and remembers one callback object per screen slot, keyed on the fragment. It
 * passes the state and callbacks to CompensationScreens.CompensationScreen and opens a side-effect
 * group while showing is false. Both kinds skip their body when Compose reports nothing changed.
 */
package compensation;

import app.compensation.CompensationScreens;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;
import androidx.compose.runtime.State;

import events.EventRecordsSuspendLambda;

import app.theme.ThemeSwitcher;

import kotlin.Unit;

public final class ComposeContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the outer content. Any other value, including the 1 used for the nested lambda,
     * takes the default branch.
     */
    public final int kind;
    public final CompensationFragment fragment;

    public ComposeContent(CompensationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch(kind) {
            case 0: {
                // Outer content: wraps the compensation screen in the themed background
                Composer $composer = (Composer)arg1;
                Integer changed = (Integer)arg2;
                // The body runs unless the low two bits of changed equal 2 and the composer is
                // skipping. For example, changed 2 with skipping true goes to skipToGroupEnd,
                // while changed 0 always runs.
                if(((changed & 3) != 2 || !$composer.getSkipping())) {
                    // The content lambda is a new ComposeContent of kind 1 for the same fragment,
                    // so the screen is drawn inside the themed background.
                    ThemeSwitcher.ThemedBackground(m1.j_2.c(1524517422, new ComposeContent(this.fragment, 1), $composer), $composer, 48);
                }
                else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer)arg1;
                Integer changed = (Integer)arg2;
                // This is the same skip test as kind 0, computed once so both branches can return
                // the same Unit.
                boolean shouldExecute = ((changed & 3) != 2 || !$composer.getSkipping());
                Unit unit = Unit.INSTANCE;
                if(shouldExecute) {
                    CompensationFragment fragment0 = this.fragment;
                    // The State is obtained on every pass through this body, and its value is read
                    // once into state1 for the screen call.
                    State state = u_2.l(fragment0.getCompensationViewModel().getUiState(), $composer);
                    CompensationState state1 = (CompensationState)state.getValue();
                    // Composer.Companion.getEmpty() is the marker rememberedValue returns for a
                    // slot that was never filled, and each check below compares against it.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Each callback is rebuilt only when fragment0 changed or its slot is empty.
                    // Otherwise the remembered object is reused, so CompensationScreen receives
                    // the same instances across recompositions. rememberedValue reads slots by
                    // position, so these blocks must keep their order.
                    boolean flag = $composer.changed(fragment0);
                    Object value = $composer.rememberedValue();
                    // On the first composition rememberedValue returns the empty marker, so a
                    // CompensationActionTask of kind 9 is made and stored. Later passes with the
                    // same fragment reuse it.
                    if(flag || value == empty) {
                        value = new CompensationActionTask(fragment0, 9);
                        $composer.updateRememberedValue(value);
                    }
                    boolean flag1 = $composer.changed(fragment0);
                    Object value1 = $composer.rememberedValue();
                    if(flag1 || value1 == empty) {
                        value1 = new CompensationActionTask(fragment0, 1);
                        $composer.updateRememberedValue(value1);
                    }
                    boolean flag2 = $composer.changed(fragment0);
                    Object value2 = $composer.rememberedValue();
                    if(flag2 || value2 == empty) {
                        value2 = new CompensationActionTask(fragment0, 2);
                        $composer.updateRememberedValue(value2);
                    }
                    boolean flag3 = $composer.changed(fragment0);
                    Object value3 = $composer.rememberedValue();
                    if(flag3 || value3 == empty) {
                        value3 = new CompensationActionTask(fragment0, 3);
                        $composer.updateRememberedValue(value3);
                    }
                    boolean flag4 = $composer.changed(fragment0);
                    Object value4 = $composer.rememberedValue();
                    if(flag4 || value4 == empty) {
                        value4 = new CompensationActionTask(fragment0, 4);
                        $composer.updateRememberedValue(value4);
                    }
                    boolean flag5 = $composer.changed(fragment0);
                    Object value5 = $composer.rememberedValue();
                    if(flag5 || value5 == empty) {
                        value5 = new CompensationActionTask(fragment0, 5);
                        $composer.updateRememberedValue(value5);
                    }
                    boolean flag6 = $composer.changed(fragment0);
                    Object value6 = $composer.rememberedValue();
                    if(flag6 || value6 == empty) {
                        // InputHandler kinds 0 to 3 fill the four kotlin.jvm.functions.Function1 slots. Every other slot
                        // takes a CompensationActionTask cast to kotlin.jvm.functions.Function0.
                        value6 = new InputHandler(fragment0, 0);
                        $composer.updateRememberedValue(value6);
                    }
                    boolean flag7 = $composer.changed(fragment0);
                    Object value7 = $composer.rememberedValue();
                    if(flag7 || value7 == empty) {
                        value7 = new CompensationActionTask(fragment0, 6);
                        $composer.updateRememberedValue(value7);
                    }
                    boolean flag8 = $composer.changed(fragment0);
                    Object value8 = $composer.rememberedValue();
                    if(flag8 || value8 == empty) {
                        value8 = new CompensationActionTask(fragment0, 7);
                        $composer.updateRememberedValue(value8);
                    }
                    boolean flag9 = $composer.changed(fragment0);
                    Object value9 = $composer.rememberedValue();
                    if(flag9 || value9 == empty) {
                        value9 = new InputHandler(fragment0, 1);
                        $composer.updateRememberedValue(value9);
                    }
                    boolean flag10 = $composer.changed(fragment0);
                    Object value10 = $composer.rememberedValue();
                    if(flag10 || value10 == empty) {
                        value10 = new InputHandler(fragment0, 2);
                        $composer.updateRememberedValue(value10);
                    }
                    boolean flag11 = $composer.changed(fragment0);
                    Object value11 = $composer.rememberedValue();
                    if(flag11 || value11 == empty) {
                        value11 = new CompensationActionTask(fragment0, 10);
                        $composer.updateRememberedValue(value11);
                    }
                    boolean flag12 = $composer.changed(fragment0);
                    Object value12 = $composer.rememberedValue();
                    if(flag12 || value12 == empty) {
                        value12 = new CompensationActionTask(fragment0, 11);
                        $composer.updateRememberedValue(value12);
                    }
                    boolean flag13 = $composer.changed(fragment0);
                    Object value13 = $composer.rememberedValue();
                    if(flag13 || value13 == empty) {
                        value13 = new InputHandler(fragment0, 3);
                        $composer.updateRememberedValue(value13);
                    }
                    boolean flag14 = $composer.changed(fragment0);
                    Object value14 = $composer.rememberedValue();
                    if(flag14 || value14 == empty) {
                        value14 = new CompensationActionTask(fragment0, 12);
                        $composer.updateRememberedValue(value14);
                    }
                    boolean flag15 = $composer.changed(fragment0);
                    Object value15 = $composer.rememberedValue();
                    if(flag15 || value15 == empty) {
                        value15 = new CompensationActionTask(fragment0, 0);
                        $composer.updateRememberedValue(value15);
                    }
                    // Arguments follow the remember order above. Reordering a remember block
                    // without moving its argument would hand a callback to the wrong slot, and a
                    // Function1 slot given a CompensationActionTask would fail the cast.
                    CompensationScreens.CompensationScreen(state1, ((kotlin.jvm.functions.Function0)value), ((kotlin.jvm.functions.Function0)value1), ((kotlin.jvm.functions.Function0)value2), ((kotlin.jvm.functions.Function0)value3), ((kotlin.jvm.functions.Function0)value4), ((kotlin.jvm.functions.Function0)value5), ((kotlin.jvm.functions.Function1)value6), ((kotlin.jvm.functions.Function0)value7), ((kotlin.jvm.functions.Function0)value8), ((kotlin.jvm.functions.Function1)value9), ((kotlin.jvm.functions.Function1)value10), ((kotlin.jvm.functions.Function0)value11), ((kotlin.jvm.functions.Function0)value12), ((kotlin.jvm.functions.Function1)value13), ((kotlin.jvm.functions.Function0)value14), ((kotlin.jvm.functions.Function0)value15), null, $composer, 0, 0x20000);
                    // The value is read again from state rather than from state1, so the branch
                    // uses whatever the State holds at this point.
                    if(!((CompensationState)state.getValue()).showing) {
                        // The two branches open replace groups with different keys, and both are
                        // closed by the single endReplaceGroup after the if, so the pairing must
                        // stay balanced.
                        $composer.startReplaceGroup(1915860471);
                        boolean flag16 = $composer.changed(fragment0);
                        Object value16 = $composer.rememberedValue();
                        if(flag16 || value16 == empty) {
                            // The lambda is remembered like the callbacks, keyed on fragment0, and
                            // created with a null continuation and kind 2.
                            value16 = new EventRecordsSuspendLambda(fragment0, null, 2);
                            $composer.updateRememberedValue(value16);
                        }
                        // u_2.f receives the composer, Unit as its first key, and the remembered
                        // lambda.
                        u_2.f($composer, unit, ((kotlin.jvm.functions.Function2) value16));
                    }
                    else {
                        $composer.startReplaceGroup(1911932244);
                    }
                    $composer.endReplaceGroup();
                }
                else {
                    $composer.skipToGroupEnd();
                }
                // Both the running and the skipping path return Unit.INSTANCE.
                return unit;
            }
        }
    }

}
