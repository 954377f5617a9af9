/*
 * Implements a three-argument function whose behaviour depends on slot. Each branch casts captured
 * and from to the types it needs and reads its inputs from p1 to p3. Slots 0 and 4 emit composable
 * content behind the same skip check. Slot 1 and the fallback branch each build a Modifier inside
 * a replace group. Slot 2 resolves a typeface and sets it as a span. The composable branches read
 * remembered slots in a fixed order, so that order must stay the same on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.animation.core.Animatable
import app.continuation.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.effects.EffectBlock
import fonts.FixedTypeface as FixedTypefaceResult
import fonts.TypefaceResolverImpl as FontFamilyResolver
import androidx.compose.ui.text.font.FontWeight
import app.coroutines.ThemeUtilsKt
import androidx.compose.ui.geometry.Offset
import app.gestures.PointerHandler
import androidx.compose.foundation.contextmenu.ContextMenuColors as Emitter
import androidx.compose.ui.graphics.Color
import app.addworks2.AddWorksScreenKt
import androidx.compose.foundation.interaction.MutableInteractionSource as InputKey
import app.magnifier.MagnifierDefaults
import app.addworks.UiState as ScreenState
import androidx.compose.foundation.shape.RoundedCornerShape
import spans.EquipmentListItem as FontSpan
import ru.zalvevel.slp.network.LoadState as LoadStatus
import app.async.SuspendBlock
import app.compat.DispatchFunction as FontResolverHolder
import androidx.compose.ui.text.SpanStyle as TextSpanStyle
import app.animation.ColorScheme
import app.animation.LocalColorScheme
import app.theme.TextFieldDefaults
import paragraph.TextParagraph as TypefaceResolver
import app.ui.compose.StateSetterLambda
import app.modifier.AlignmentDefaults
import app.modifier.LayoutModifierHelper
import app.ui.node.ComposeNodeFactories
import app.ui3.Arrangement
import app.ui3.LayoutFactory
import app.values.ValueReader
import app.widgets.InputFields
import app.workmanager.WorkUtils
import io.sentry.j3_2
import kotlinx.coroutines.CoroutineScope

// Holds several lambdas; slot picks which one runs
@Suppress("UNCHECKED_CAST")
class ComposeBlock(val slot: Int, val captured: Any?, val from: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor's (slot, captured, from) order.
     */
    constructor(from: Any?, captured: Function1<*, *>, slot: Int) : this(slot, captured, from)

    /**
     * Only slot 2 reads p1. The composable slots expect a Composer in p2 and an Int in p3, and a
     * wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue returns this sentinel for a slot that holds nothing yet, so each
        // identity check below builds its value only when the slot is empty.
        val emptySlot = Composer.Empty
        when (slot) {
            0 -> {
                val dialogWindowVisible = captured as (DialogWindow) -> Unit
                val close = from as Emitter
                val dialogText = p2 as Composer
                val i = p3 as Int
                // Flag example: 16 runs only when the composer is not skipping, while 0 or 17 always run.
                if ((i and 0x11) != 16 || !dialogText.skipping) {
                    // One DialogWindow is kept in this slot and reused on every later composition.
                    var primitiveSearchSheet = dialogText.rememberedValue()
                    if (primitiveSearchSheet === emptySlot) {
                        primitiveSearchSheet = DialogWindow()
                        dialogText.updateRememberedValue(primitiveSearchSheet)
                    }
                    val confirmWithConfirm = primitiveSearchSheet as DialogWindow
                    // Entries from an earlier pass are cleared before the captured builder runs
                    // again, so the builder fills the list from scratch each time.
                    confirmWithConfirm.entries.clear()
                    dialogWindowVisible.invoke(confirmWithConfirm)
                    confirmWithConfirm.render(close, dialogText, 0)
                } else {
                    // Skipping keeps the dialog content from the previous composition without
                    // running the builder.
                    dialogText.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val onChange = captured as Function1<*, *>
                val key = from as InputKey
                val composer = p2 as Composer
                // This group must be closed by composer.endReplaceGroup() before returning, on every
                // path.
                composer.startReplaceGroup(-102778667)
                // Five slots are read in this order: scope, press state, updated onChange, dispose
                // block, then handler. Reordering or inserting reads would feed the wrong object
                // into these casts.
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === emptySlot) {
                    scopeSlot = ComposeRuntime.createCompositionScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as CoroutineScope
                var stateSlot = composer.rememberedValue()
                if (stateSlot === emptySlot) {
                    stateSlot = ComposeRuntime.mutableStateOf(null)
                    composer.updateRememberedValue(stateSlot)
                }
                // The press state starts as null and is shared by the dispose block and the
                // pointer handler.
                val pressState = stateSlot as MutableState<*>
                // Passing a State rather than the raw lambda lets the handler reach the newest
                // onChange.
                val currentOnChange = ComposeRuntime.rememberUpdatedState(onChange, composer)
                val keyChanged = composer.changed(key)
                var disposeSlot = composer.rememberedValue()
                // Built again only when the key changes, or on the first composition.
                if (keyChanged || disposeSlot === emptySlot) {
                    disposeSlot = EffectBlock(17, pressState, key)
                    composer.updateRememberedValue(disposeSlot)
                }
                // The effect is keyed on the interaction key.
                ComposeRuntime.disposableEffect(key, disposeSlot as Function1<*, *>, composer)
                // Non-short-circuit: every input is recorded with the composer
                val handlerChanged = composer.changedInstance(scope) or composer.changed(key) or
                    composer.changed(currentOnChange)
                // The handler is rebuilt if the scope instance, the key or the updated-state
                // object has changed.
                var handlerSlot = composer.rememberedValue()
                if (handlerChanged || handlerSlot === emptySlot) {
                    handlerSlot = PointerHandler(scope, pressState, key, currentOnChange)
                    composer.updateRememberedValue(handlerSlot)
                }
                val handler = handlerSlot as suspend PointerInputScope.() -> Unit
                // pointerInput restarts its gesture block when key changes.
                val element = Modifier.pointerInput(key, handler)
                composer.endReplaceGroup()
                return element
            }
            2 -> {
                val spannable = captured as Spannable
                val fontHolder = from as FontResolverHolder
                val spanStyle = p1 as TextSpanStyle
                val start = p2 as Int
                val end = p3 as Int
                // Missing values fall back to defaults. Example: a style that sets only
                // FontWeight.Bold resolves with a null family, Bold, style 0 and synthesis 65535.
                val family = spanStyle.fontFamily
                val weight = spanStyle.fontWeight ?: FontWeight.Normal
                val styleValue = spanStyle.fontStyle?.value ?: 0
                val synthesisValue = spanStyle.fontSynthesis?.value ?: 65535
                // fontHolder.target must be a TypefaceResolver whose resolver is a
                // FontFamilyResolver, or these casts throw.
                val resolver = fontHolder.target as TypefaceResolver
                val result = (resolver.resolver as FontFamilyResolver)
                    .resolve(family, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // A non-fixed result is wrapped together with the previous resolvedTypefaces, and
                // the wrapper replaces them on every call.
                if (result !is FixedTypefaceResult) {
                    val previous = resolver.resolvedTypefaces
                    val holder = j3_2(result, previous)
                    resolver.resolvedTypefaces = holder
                    // In this case the typeface is read from the new holder, not from result.
                    typeface = holder.d as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // The resolved typeface is applied over start to end, wrapped in a FontSpan.
                spannable.setSpan(FontSpan(typeface), start, end, 33)
                return Unit
            }
            4 -> {
                // Draws the query text field from the screen state.
                val screenState = from as ScreenState
                val onValueChange = captured as Function1<*, *>
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    // The background colour is read from LocalColorScheme, so it follows the
                    // current scheme, with 12 rounded corners.
                    val modifier = ThemeUtilsKt.background(
                        b_2.b(b_2.a, 48),
                        (composer.consume(LocalColorScheme) as ColorScheme).background,
                        RoundedCornerShape(12)
                    )
                    val text = screenState.query
                    // This is true only when loadState equals SUCCESS, so every other load state
                    // passes false.
                    val isSuccess = screenState.loadState == LoadStatus.SUCCESS
                    val defaultColors = TextFieldDefaults.colors(6, composer)
                    val transparent = Color.Transparent
                    // The indicator colour is transparent when focused, unfocused or disabled;
                    // only the rounded background shows.
                    val colors = defaultColors.copy(focusedIndicatorColor = transparent, unfocusedIndicatorColor = transparent, disabledIndicatorColor = transparent)
                    InputFields.textField(
                        text, onValueChange, modifier, isSuccess, null, AddWorksScreenKt.screenLambda, null, false, null,
                        null, null, true, 0, 0, true, null, colors, null, null, composer, 12582912, 12582912, 6,
                        57540464
                    )
                } else {
                    // Skipping keeps the previously emitted field.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Handles every slot other than 0, 1, 2 and 4.
                val offsetSource = from as Function0<*>
                val modifierBuilder = captured as Function1<Any?, Any?>
                val composer = p2 as Composer
                // This group is closed by composer.endReplaceGroup() just before the modifier is
                // returned.
                composer.startReplaceGroup(759876635)
                var targetSlot = composer.rememberedValue()
                if (targetSlot === emptySlot) {
                    // Created once. derivedStateOf recomputes when the states read by offsetSource
                    // change.
                    targetSlot = ComposeRuntime.derivedStateOf(offsetSource)
                    composer.updateRememberedValue(targetSlot)
                }
                val target = targetSlot as State<*>
                var animatableSlot = composer.rememberedValue()
                if (animatableSlot === emptySlot) {
                    // The first Offset from target seeds the animatable. Later target values do
                    // not recreate it.
                    val initial = target.value as Offset
                    val converter = MagnifierDefaults.offsetConverter
                    val threshold = MagnifierDefaults.visibilityThreshold
                    animatableSlot = Animatable(initial, converter, Offset(threshold))
                    composer.updateRememberedValue(animatableSlot)
                }
                val animatable = animatableSlot as Animatable<*, *>
                val animatableChanged = composer.changedInstance(animatable)
                var effectSlot = composer.rememberedValue()
                // Rebuilt only if the animatable instance differs, or on the first composition.
                if (animatableChanged || effectSlot === emptySlot) {
                    effectSlot = SuspendBlock(target, animatable, null, 9)
                    composer.updateRememberedValue(effectSlot)
                }
                // The effect is keyed on Unit rather than on target or animatable.
                ComposeRuntime.launchedEffect(composer, Unit, effectSlot as Function2<*, *, *>)
                val animationState = animatable.asState()
                val stateChanged = composer.changed(animationState)
                var readerSlot = composer.rememberedValue()
                if (stateChanged || readerSlot === emptySlot) {
                    // A new reader is made only when the State returned by asState changes.
                    readerSlot = ValueReader(animationState, 2)
                    composer.updateRememberedValue(readerSlot)
                }
                // modifierBuilder gets the reader function rather than an Offset, so the animated
                // value is read whenever the reader is called.
                val modifier = modifierBuilder(readerSlot as Function0<*>)
                // Closes the group opened at the start of this branch before the modifier is
                // returned.
                composer.endReplaceGroup()
                return modifier
            }
        }
    }
}
