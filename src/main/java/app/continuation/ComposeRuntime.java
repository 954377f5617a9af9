package app.continuation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Compose runtime calls that the hand-built composable lambdas make with an explicit composer,
 * under the names they use. Each hands on to androidx.compose.runtime, passing no changed flags.
 */
public final class ComposeRuntime {

    private ComposeRuntime() {
    }

    /** The scope behind rememberCoroutineScope, tied to the composition. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static <T> State<T> derivedStateOf(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** A node property: applied while inserting, or when the value differs from the stored one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void update(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The node's compound key hash, set the same way as any other property. */
    @SuppressWarnings("rawtypes")
    public static void setCompoundHash(Composer composer, int hash, Function2 block) {
        update(composer, hash, block);
    }

    /** Runs block on the node only when it has just been inserted. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void initialize(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> {
                block.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }
}
