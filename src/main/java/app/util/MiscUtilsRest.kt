/*
 * Suspending Room helpers for taxi drafts, their passengers and route items, recent stops and
 * shift records, alongside Compose unit conversions, a fragment view-state setter, a dimension
 * merge, a string join and a missing-value check. Each database step goes through the private
 * performSuspending with a numbered task object. Calls that pass isReadOnly true ask for no
 * transaction, and all others pass false and true. Steps run one after another, so each sees what
 * the previous one left. The offset conversions work on two float bit patterns packed into a Long,
 * x in the upper 32 bits and y in the lower.
 */
@file:JvmName("MiscUtilsKt")
@file:JvmMultifileClass

package app.util

// The part of MiscUtilsKt whose helpers name Room, Compose, fragment and taxi types that the
// project does not build yet; it joins the same MiscUtilsKt class once they compile.

import androidx.sqlite.execSQL
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.sp
import app.animation.DbTask
import app.async.FactorySupplier
import app.coroutine2.CoroutineBody
import app.coroutine2.RecentStopRepository
import app.dispatch.StateDispatcher
import app.lambda.ConnectionAction
import app.lambda.MultiLambda
import app.lambda.TaxiDraft
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord
import app.lambda.TaxiPassenger
import app.lambda.TaxiRepository
import app.taxi.db.TaxiDbHandler
import app.calsazo.CalsaZoRepository

public suspend fun dispatchUpdate(
    repository: TaxiRepository,
    draft: TaxiDraft
) {
    // 1. Passengers ecc. aggiornati con nuovo ID
    val passengers = draft.entity as List<TaxiPassenger>?
    if (passengers != null) {
        // Each passenger takes the draft's uuid before loadAll stores the list, so the rows it
        // writes carry the key it was given.
        for (passenger in passengers) {
            passenger.recordUuid = draft.uuid
        }
        // The lambda runs inside Room's transaction, so both of loadAll's performSuspending calls
        // run within it. A null list skips this step; an empty list still runs it.
        performInTransactionSuspending(repository.database) { repository.loadAll(draft.uuid, passengers) }
    }

    // 2. Items aggiornati con nuovo ID
    val items = draft.item as List<TaxiRouteItem>?
    if (items != null) {
        for (item in items) {
            item.recordUuid = draft.uuid
        }
        // Items get the same treatment after the passengers. The draft itself (StateDispatcher
        // kind 21) is written last, after both child lists.
        performInTransactionSuspending(repository.database) { repository.loadAllWithKey(draft.uuid, items) }
    }

    // 3. Draft in sé
    performSuspending(repository.database, StateDispatcher(21, repository, draft), false, true)
}

public suspend fun RecentStopRepository.replaceAll(
    stops: List<*>,
) {
    // TaxiDbHandler(20) finishes before CoroutineBody(1) gets the stops. The two are separate
    // calls, each asking for its own transaction.
    performSuspending(api, TaxiDbHandler(20), false, true)
    performSuspending(api, CoroutineBody(1, this, stops), false, true)
}

public suspend fun TaxiRepository.mergeItems(items: List<TaxiRouteItem>) {
    // The rows read here are captured before TaxiDbHandler(10) runs and are written back after the
    // new items. For example, items [A] with existing [B, C] become [A, B, C]. The concatenation
    // drops nothing, so an item present in both lists appears twice.
    val existing: List<TaxiRouteItem> =
        performSuspending(database, DbTask("00000000-0000-0000-0000-000000000000", 17), true, false) as List<TaxiRouteItem>
    performSuspending(database, TaxiDbHandler(10), false, true)
    performSuspending(database, ConnectionAction(this, items + existing, 1), false, true)
}

public suspend fun TaxiRepository.replaceAll(
    drafts: List<TaxiRecord>,
) {
    // TaxiDbHandler(9) runs in its own call before the drafts are handed to ConnectionAction kind
    // 2.
    performSuspending(database, TaxiDbHandler(9), false, true)
    performSuspending(database, ConnectionAction(this, drafts, 2), false, true)
}

public suspend fun CalsaZoRepository.refreshItems(items: List<*>) {
    // The DELETE clears every row of wh_shifts_records before CoroutineBody(13) receives the
    // items. The two are separate performSuspending calls.
    performSuspending(api, { connection: Any? -> (connection as androidx.sqlite.SQLiteConnection).execSQL("DELETE FROM wh_shifts_records") }, false, true)
    performSuspending(api, CoroutineBody(13, this, items), false, true)
}

public suspend fun TaxiRepository.syncItems(passengers: ArrayList<TaxiPassenger>) {
    // Same order as mergeItems, using kind 16 (the read loadDraft uses for passengers): existing
    // passengers are read, TaxiDbHandler(11) runs, then the new passengers followed by the
    // existing ones go to ConnectionAction kind 0. The plus builds a new list and leaves the
    // argument unchanged.
    val existing: List<TaxiPassenger> = performSuspending(database, DbTask("00000000-0000-0000-0000-000000000000", 16), true, false) as List<TaxiPassenger>
    performSuspending(database, TaxiDbHandler(11), false, true)
    performSuspending(database, ConnectionAction(this, passengers + existing, 0), false, true)
}

public suspend fun TaxiRepository.loadAllWithKey(
    draftUuid: String,
    items: List<TaxiRouteItem>,
) {
    // DbTask kind 19 with this draft's uuid runs before the items go to ConnectionAction kind 1;
    // clearDrafts runs the same kind with a fixed key.
    performSuspending(database, DbTask(draftUuid, 19), false, true)
    performSuspending(database, ConnectionAction(this, items, 1), false, true)
}

public suspend fun TaxiRepository.loadAll(
    draftUuid: String,
    passengers: List<TaxiPassenger>,
) {
    // Same shape as loadAllWithKey, with DbTask kind 21 and ConnectionAction kind 0 for the
    // passengers.
    performSuspending(database, DbTask(draftUuid, 21), false, true)
    performSuspending(database, ConnectionAction(this, passengers, 0), false, true)
}

/**
 * The result depends on which side is a p3.b_2. If both are, a new one is built; if exactly one
 * is, that one is returned unchanged; if neither is, original.c gets a lambda returning this
 * receiver. For example, original's b is NaN and this b is 3f: the result has original's a and b
 * 3f.
 */
public fun p3.o_2.mergeDimension(original: p3.o_2): p3.o_2 {
    if (original is p3.b_2 && this is p3.b_2) {
        // A NaN value on the original falls back to this dimension's value
        return p3.b_2(
            original.a,
            original.b.takeUnless { it.isNaN() } ?: this.b
        )
    } else if (original is p3.b_2 && this !is p3.b_2) {
        return original
    } else if (original !is p3.b_2 && this is p3.b_2) {
        return this
    }
    return original.c { this }
}

public fun applyConnection(
    target: androidx.room.RoomDatabase.Callback,
    connection: androidx.sqlite.SQLiteConnection,
) {
    // Only a SupportSQLiteConnection reaches onOpen, which gets the database it wraps. Any other
    // connection is ignored and the callback is not called.
    if (connection is androidx.sqlite.driver.SupportSQLiteConnection) {
        target.onOpen(connection.db)
    }
}

/**
 * Converts [value] to pixels and rounds it to the nearest Int; an infinite result
 * becomes [Int.MAX_VALUE].
 */
public fun toRoundedPx(density: Density, value: Float): Int {
    // toPx multiplies by the density: density 2 and value 10.25 give 20.5, which Math.round takes
    // to 21.
    val px = density.run { Dp(value).toPx() }
    // Positive and negative infinity both take this branch, so either one gives Int.MAX_VALUE.
    if (px.isInfinite()) {
        return Int.MAX_VALUE
    }
    return Math.round(px)
}

public fun Long.toDpOffset(density: Density): Long {
    // A packed value whose two halves both hold the float NaN bit pattern is returned unchanged
    // instead of being converted.
    if (this == 0x7fc00000_7fc00000) {
        return 0x7fc00000_7fc00000
    }
    // Each half is read back as a Float and turned into dp through the density, and the two dp
    // values go to ul.d_2.a. With density 2, a pixel offset of (6f, 8f) gives 3 and 4.
    return ul.d_2.a(
        density.run { Float.fromBits((this@toDpOffset shr 32).toInt()).toDp().value },
        density.run { Float.fromBits((this@toDpOffset and 0xffffffffL).toInt()).toDp().value }
    )
}

/**
 * Converts an Sp text unit value to dp, using the non-linear font scale curve when one applies.
 */
public fun spToPx(sp: Long, density: Density): Float {
    // The unit from q3.o_2.b is compared with 4294967296 (1 shl 32) through q3.p_2.a. When they
    // differ, the message goes to q3.i.b, and if that call returns, the conversion below still
    // runs.
    if (!q3.p_2.a(q3.o_2.b(sp), 4294967296L)) {
        q3.i.b("Only Sp can convert to Px")
    }

    // At a fontScale of 1.03 or above, the converter from FontScaleConverterFactory.forScale is
    // used, and a null converter falls back to the linear multiply. Below that, for example at
    // fontScale 1.0, the result is q3.o_2.c(sp) times 1.0.
    return if (density.fontScale >= 1.03f) {
        val curve = FontScaleConverterFactory.forScale(density.fontScale)
        q3.o_2.c(sp).let { if (curve != null) curve.convertSpToDp(it) else it * density.fontScale }
    } else {
        q3.o_2.c(sp) * density.fontScale
    }
}

public fun Long.toPxOffset(density: Density): Long {
    if (this == 0x7fc00000_7fc00000) {
        return 0x7fc00000_7fc00000
    }
    // Each half is read as a dp Float and multiplied by the density: with density 2, (3f, 4f)
    // becomes (6f, 8f).
    val x = density.run { Dp(Float.fromBits((this@toPxOffset shr 32).toInt())).toPx() }
    val y = density.run { Dp(Float.fromBits((this@toPxOffset and 0xffffffffL).toInt())).toPx() }
    // The mask keeps y's sign-extended upper bits out of x. For example, -1f has its sign bit set,
    // and without the mask its Long would fill the upper half with ones.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

public fun convertSpToPx(sp: Long, density: Density): Float {
    if (!q3.p_2.a(q3.o_2.b(sp), 4294967296L)) {
        q3.i.b("Only Sp can convert to Px")
    }
    // Unlike spToPx, this uses Density's own sp.toPx on the number from q3.o_2.c, with no
    // threshold check.
    return density.run { q3.o_2.c(sp).sp.toPx() }
}

public fun pxToSp(density: Density, px: Float): Long {
    // This is the inverse of spToPx: convertDpToSp here mirrors convertSpToDp there, and division replaces
    // multiplication.
    return if (density.fontScale >= 1.03f) {
        // The 1.03 threshold matches spToPx. With a null converter or a lower scale, px is divided
        // by fontScale: px 30 at fontScale 1.5 gives 20, which goes to a.a_2.s with 4294967296.
        val curve = FontScaleConverterFactory.forScale(density.fontScale)
        a.a_2.s(if (curve != null) curve.convertDpToSp(px) else px / density.fontScale, 4294967296L)
    } else {
        a.a_2.s(px / density.fontScale, 4294967296L)
    }
}

public fun applyEffectState(state: Int, view: View, container: ViewGroup) {
    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
        Log.v("FragmentManager", "SpecialEffectsController: Calling apply state")
    }
    // state is the fragment library's Operation.State with its enum unboxed (ordinal plus one, 0
    // being null): the branches are the ordinals REMOVED 0, VISIBLE 1, GONE 2, INVISIBLE 3.
    when (state - 1) {
        // A state of 2 reaches this branch, since 2 minus 1 is 1. A state of 0 gives -1 and
        // matches no branch, so only the apply-state log happens.
        1 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
            }
            // The view is added to container only when it has no ViewGroup parent, because addView
            // throws IllegalStateException for a view that already has a parent.
            if (view.parent as? ViewGroup == null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Adding view $view to Container $container")
                }
                container.addView(view)
            }
            view.visibility = View.VISIBLE
        }

        3 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
            }
            view.visibility = View.INVISIBLE
        }

        2 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
            }
            view.visibility = View.GONE
        }

        0 -> {
            // The view is removed from whichever parent holds it, which need not be container. A
            // view with no parent is left alone.
            val parent = view.parent as? ViewGroup
            if (parent != null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Removing view $view from container $parent"
                    )
                }
                parent.removeView(view)
            }
        }
    }
}

public suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.runOnMain(): Any? {
    // Suspends until the next pointer event in the Main pass and returns that PointerEvent as
    // Any?.
    return awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Main)
}

public suspend fun TaxiRepository.clearDrafts() {
    // After TaxiDbHandler(8), the code runs DbTask kinds 21 and 19 with a fixed key. These are the
    // kinds loadAll and loadAllWithKey run before inserting, each here as its own call.
    performSuspending(database, TaxiDbHandler(8), false, true)
    performSuspending(database, DbTask("00000000-0000-0000-0000-000000000000", 21), false, true)
    performSuspending(database, DbTask("00000000-0000-0000-0000-000000000000", 19), false, true)
}

public suspend fun TaxiRepository.loadDraft(): TaxiDraft? {
    // If MultiLambda kind 0 yields a null draft, the function returns at once without the two
    // child reads.
    val draft = performSuspending(database, MultiLambda(0, this), true, false) as TaxiDraft?
    if (draft == null) {
        return null
    }
    // The passengers come from DbTask kind 16 and the route items from kind 17, the same reads
    // syncItems and mergeItems make. They replace whatever entity and item held before.
    draft.entity = performSuspending(database, DbTask("00000000-0000-0000-0000-000000000000", 16), true, false) as List<TaxiPassenger>
    draft.item = performSuspending(database, DbTask("00000000-0000-0000-0000-000000000000", 17), true, false) as List<Any?>?
    return draft
}

public fun concatWith(prefix: String, value: l5.x_2?, suffix: String): String {
    // StringBuilder.append(Object) writes "null" for a null value, so concatWith("a", null, "b")
    // gives "anullb".
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

public fun throwIfMissing(flag: Int, name: String) {
    // Any nonzero flag returns at once. For 0, a NullPointerException is built from lj.l_2.i(name)
    // and passed with lj.l_2's class name to lj.l_2.k before it is thrown.
    if (flag == 0) {
        val e = NullPointerException(lj.l_2.i(name))
        lj.l_2.k(e, lj.l_2::class.java.name)
        throw e
    }
}

// Room's performSuspending in its suspending Kotlin form, handing on to the renamed DBUtil (ul.d_2),
// which takes the continuation as its first argument; performInTransactionSuspending hands on to Room's own.
private suspend fun performSuspending(db: androidx.room.RoomDatabase, block: Function1<*, *>, isReadOnly: Boolean, inTransaction: Boolean): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { ul.d_2.t(it, db, block, isReadOnly, inTransaction) }

/**
 * Only dispatchUpdate uses this. Its block runs the suspending loadAll or loadAllWithKey inside
 * Room's transaction.
 */
private suspend fun performInTransactionSuspending(db: androidx.room.RoomDatabase, block: suspend () -> Any?): Any? =
    androidx.room.util.performInTransactionSuspending(db, block)
