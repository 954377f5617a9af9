package app.continuation;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * The runtime's Composer under its short name, with the other forms the hand-built composables
 * call its members by (the optimizer's short names and the argument orders they pass). Each hands
 * on to the androidx.compose.runtime.Composer member of the same meaning. Composer and the other
 * names of the composer extend it, so a composer of any of them passes where s is declared.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface s extends androidx.compose.runtime.Composer {

    /** Whether the body runs: when its parameters changed or the composer is not skipping. */
    default boolean shouldExecute(boolean parametersChanged, int flags) {
        return parametersChanged || !getSkipping();
    }

    default boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** Closes the current group: a node's group when node is true, else a replace group. */
    default void end(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    default void endGroup(boolean node) {
        end(node);
    }

    default void endReplaceable(boolean node) {
        end(node);
    }

    default void endReplaceableGroup(boolean node) {
        end(node);
    }

    default boolean skipping() {
        return getSkipping();
    }

    default boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    default <T> T currentLocals() {
        return (T) getCurrentCompositionLocalMap();
    }

    default <T> T currentLocalMap() {
        return currentLocals();
    }

    default <T> T currentCompositionLocalMap() {
        return currentLocals();
    }

    default <T> T current(Object local) {
        return (T) consume((CompositionLocal) local);
    }

    default boolean changedLong(long value) {
        return changed(value);
    }

    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    default void startDefaultsGroup() {
        startDefaults();
    }

    default void endDefaultsGroup() {
        endDefaults();
    }

    // The optimizer's short names.

    default boolean h(Object value) {
        return changed(value);
    }

    default boolean f(Object value) {
        return changed(value);
    }

    default boolean g(boolean value) {
        return changed(value);
    }

    default boolean d(int value) {
        return changed(value);
    }

    default Object L() {
        return rememberedValue();
    }

    default void h0(Object value) {
        updateRememberedValue(value);
    }

    default void p(boolean node) {
        end(node);
    }

    default void W(int key) {
        startReplaceGroup(key);
    }

    default androidx.compose.runtime.Composer Y(int key) {
        return startRestartGroup(key);
    }

    default boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    default void R() {
        skipToGroupEnd();
    }

    default <T> T j(Object local) {
        return current(local);
    }

    default <T> T l() {
        return currentLocals();
    }

    default void k0() {
        useNode();
    }

    default void k(Object factory) {
        createNode((Function0) factory);
    }

    default void a0() {
        startReusableNode();
    }

    default boolean y() {
        return getDefaultsInvalid();
    }

    default void q() {
        endDefaults();
    }

    default void T() {
        startDefaults();
    }

    default <T> T r() {
        return (T) endRestartGroup();
    }
}
