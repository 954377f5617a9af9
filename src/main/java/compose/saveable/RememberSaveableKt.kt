/*
 * Keeps a value across recomposition and across saved-state restoration by holding it in the
 * Compose slot table and tying it to the LocalSaveableStateRegistry under a per-call-site key. The
 * public rememberSaveable overloads only rewrite the changed bit flags and choose a saver before
 * calling rememberSaveableImpl. The saver is either the shared autoSaver or one the caller passes
 * in. The implementation first remembers a SaveableHolder, then remembers a HolderUpdateEffect in
 * the following slot and records it as a side effect, so these slot reads must come in the same
 * order on every composition.
 */
@file:OptIn(InternalComposeApi::class)

package compose.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver as defaultAutoSaver

@JvmField
public val autoSaver: Saver<Any?, Any> = defaultAutoSaver()

public fun unsupportedSaverMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default " +
        "implementation only supports types which can be stored inside the Bundle. " +
        "Please consider implementing a custom Saver for this class and pass it to " +
        "rememberSaveable()."

@Suppress("UNCHECKED_CAST")
public fun <T> rememberSaveable(
    vararg inputs: Any?,
    init: () -> T,
    composer: Composer,
    changed: Int,
): T {
    // Shifting by 6 and masking moves the caller's flags into the bits rememberSaveableImpl reads:
    // changed 0x30 becomes 0xC00, then 0xD80 after or-ing 0x180.
    return rememberSaveableImpl(
        *inputs,
        saver = autoSaver as Saver<T, out Any>,
        init = init,
        composer = composer,
        changed = ((changed shl 6) and 0x1c00) or 0x180,
    )
}

@Suppress("UNCHECKED_CAST")
public fun <T> rememberSaveableImpl(
    vararg inputs: Any?,
    saver: Saver<T, out Any>,
    init: () -> T,
    composer: Composer,
    changed: Int,
): T {
    // The compound key hash of the call site identifies the value in the registry.
    val key = composer.compoundKeyHash.toString(36)
    saver as Saver<T, Any>
    val registry = composer.consume(LocalSaveableStateRegistry)
    var holderValue = composer.rememberedValue()
    val empty = Composer.Empty
    if (holderValue === empty) {
        // The value is restored from the registry entry under this key through the saver. With no
        // registry or no entry, init() supplies it instead.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        val value = restored ?: init()
        val holder = SaveableHolder(saver, registry, key, value, inputs)
        composer.updateRememberedValue(holder)
        holderValue = holder
    }
    val holder = holderValue as SaveableHolder
    var value: T? = null
    // The stored value is only reused while the inputs stay the same.
    if (inputs.contentEquals(holder.inputs)) {
        value = holder.value as T?
    }
    if (value == null) {
        value = init()
    }
    // Boolean or does not short-circuit, so each composer.changed call runs and records its slot
    // every time. The saver is compared only when the flags call for it: changed 0x180 gives
    // ((0x180 and 0x70) xor 0x30) = 48 > 32, so composer.changed(saver) is called.
    val invalid = composer.changed(holder) or
        (((changed and 0x70) xor 0x30) > 32 && composer.changed(saver) || (changed and 0x30) == 32) or
        composer.changed(key) or
        composer.changed(value) or
        composer.changed(inputs)
    var effect = composer.rememberedValue()
    if (invalid || effect === empty) {
        effect = HolderUpdateEffect(holder, saver, registry, key, value, inputs)
        composer.updateRememberedValue(effect)
    }
    composer.recordSideEffect(effect as () -> Unit)
    return value as T
}

public fun <T> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any>,
    init: () -> T,
    composer: Composer,
    changed: Int,
): T {
    // This overload shifts by 3 instead of 6, so changed 0x380 becomes 0x1C00 and then 0x1D80.
    return rememberSaveableImpl(
        *inputs,
        saver = saver,
        init = init,
        composer = composer,
        changed = ((changed shl 3) and 0x1c00) or 0x180,
    )
}
