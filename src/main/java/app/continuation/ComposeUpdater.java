package app.continuation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node updater (androidx.compose.runtime.Updater, whose members Java cannot name) and the
 * runtime helpers that the hand-built composables call beside it, under the names they use. Each
 * takes the composer and the node setter as passed and hands on to ComposeRuntime or the runtime.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeUpdater {

    private ComposeUpdater() {
    }

    /** Updater.set: applies block when the node is new or the value differs from the stored one. */
    public static void set(Object composer, Object value, Object block) {
        ComposeRuntime.update((Composer) composer, value, (Function2) block);
    }

    public static void setValue(Object composer, Object value, Object block) {
        set(composer, value, block);
    }

    public static void setInt(Object composer, int value, Object block) {
        set(composer, value, block);
    }

    public static void setKeyHash(Object composer, int hash, Object block) {
        ComposeRuntime.setCompoundHash((Composer) composer, hash, (Function2) block);
    }

    /** The key hash's setter where the layout code names it update: set the same way as the others. */
    public static void update(Object composer, Object value, Object block) {
        set(composer, value, block);
    }

    /** Updater.init: runs block on the node once, when it has just been inserted. */
    public static void init(Object composer, Object block) {
        ComposeRuntime.initialize((Composer) composer, (Function1) block);
    }

    public static void initialize(Object composer, Object block) {
        init(composer, block);
    }

    public static void run(Object composer, Object block) {
        init(composer, block);
    }

    public static void applyUpdate(Object composer, Object block) {
        init(composer, block);
    }

    /** The changed flags handed to a restarted composable. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int compositeKey(int flags) {
        return updateChangedFlags(flags);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return ComposeRuntime.mutableStateOf(value);
    }

    /** CompositionLocalProvider: content composed with the one provided value. */
    public static void provideLocals(Object value, Object content, Object composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue) value, (Function2) content, (Composer) composer, changed);
    }

    public static void provide(Object value, Object content, Object composer, int changed) {
        provideLocals(value, content, composer, changed);
    }
}
