/*
 * Gathers small top-level helpers: joining two modifier chains, one step of a hash, and twelve
 * intrinsic-size helpers that wrap children, build constraints and read one side of the measured
 * result. It also holds suspend DAO and repository helpers that run two database blocks one after
 * the other. The intrinsic helpers come in three families: layout, rule and node. Each family
 * pairs Min or Max with Height or Width. Nothing is shared between calls, so they may be called in
 * any order.
 */
@file:JvmName("LayoutUtilsKt")
@file:JvmMultifileClass

package app.draberel

// The part of LayoutUtilsKt whose helpers name Compose measuring, Room and flow types that the
// project does not build yet; it joins the same LayoutUtilsKt class once they compile.

import checks.Validation
import constraints.ConstraintsFactory
import dbutil.DatabaseRunner
import flows.ValueStream
import keys.QueryKey
import measure.IntrinsicScope
import measure.IntrinsicWrapper
import measure.LayoutMeasurer
import measure.LayoutScope
import measure.MeasurableChild
import measure.MeasureRule
import measure.ModifierDimension
import measure.ModifierMinMax
import measure.PolicyDimension
import measure.PolicyMinMax
import modifier.CombinedModifier
import modifier.EmptyModifier
import modifier.ModifierChain
import node.NodeDimension
import node.NodeMeasurer
import node.NodeMinMax
import node.NodeScope
import queries.FixedQuery
import records.RecordsDao
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher
import sources.SourceStream
import app.core2.SwitchingRunnable
import work.WorkListBlock
import app.work2.WorkRepository
import blocks.DaoListBlock

/**
 * The check is by identity, so an empty chain that is a different object from
 * EmptyModifier.instance still gets wrapped. Otherwise first stays ahead of second inside the
 * CombinedModifier. An empty first is not checked for.
 */
fun combineModifiers(first: ModifierChain, second: ModifierChain): ModifierChain {
    if (second === EmptyModifier.instance) {
        return first
    }
    return CombinedModifier(first, second)
}

/**
 * Int arithmetic wraps on overflow. For example, result 3, a key hash of 4 and PRIME 31 give (3 +
 * 4) * 31 = 217.
 */
fun hashWithObject(result: Int, PRIME: Int, property: QueryKey): Int {
    return (((result + property.hashCode()) * PRIME))
}

/**
 * The check runs before anything is built. The exception is returned, not thrown, so throwing it
 * is left to the caller.
 */
fun createCache(s: String): NoWhenBranchMatchedException {
    Validation.check(s)
    return NoWhenBranchMatchedException()
}

// The intrinsic helpers below wrap the measurable and read the measured height or width.

fun layoutMaxIntrinsicHeight(measurer: LayoutMeasurer, scope: NodeScope, measurable: MeasurableChild, width: Int): Int {
    // Layout helpers pass 1 as the wrapper's last argument, rule helpers pass 0 and node helpers
    // pass 2. Each family keeps its own value in both its Min and Max variants.
    val wrapped = IntrinsicWrapper(measurable, ModifierMinMax.Max, ModifierDimension.Height, 1)
    // Height helpers pass the given width first, then 0 and 13. Width helpers pass 0, then the
    // given height and 7.
    val constraints = ConstraintsFactory.build(width, 0, 13)
    // The new IntrinsicScope takes scope's own layoutDirection, so the measurer measures in the
    // caller's direction. Only the height of the result is returned.
    return measurer.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).height()
}

fun ruleMaxIntrinsicHeight(rule: MeasureRule, scope: LayoutScope, measurables: List<MeasurableChild>, width: Int): Int {
    // The list is sized to the input up front. An empty list still reaches rule.measure, just with
    // no children.
    val wrapped = ArrayList<IntrinsicWrapper>(measurables.size)
    val size = measurables.size
    // The index loop keeps input order, so wrapped[i] always wraps measurables[i].
    for (index in 0 until size) {
        val measurable = measurables[index]
        wrapped.add(IntrinsicWrapper(measurable, PolicyMinMax.Max, PolicyDimension.Height, 0))
    }
    val constraints = ConstraintsFactory.build(width, 0, 13)
    // The rule measures all wrapped children in one call and returns a single height for them
    // together.
    return rule.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).height()
}

fun nodeMaxIntrinsicHeight(measurer: NodeMeasurer, scope: LayoutScope, measurable: MeasurableChild, width: Int): Int {
    // This is the same path as the layout variant, but with the Node enums and 2, and scope here
    // is a LayoutScope rather than a NodeScope.
    val wrapped = IntrinsicWrapper(measurable, NodeMinMax.Max, NodeDimension.Height, 2)
    val constraints = ConstraintsFactory.build(width, 0, 13)
    return measurer.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).height()
}

fun layoutMaxIntrinsicWidth(measurer: LayoutMeasurer, scope: NodeScope, measurable: MeasurableChild, height: Int): Int {
    val wrapped = IntrinsicWrapper(measurable, ModifierMinMax.Max, ModifierDimension.Width, 1)
    val constraints = ConstraintsFactory.build(0, height, 7)
    // Width helpers read width() from the result where the height helpers read height().
    return measurer.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).width()
}

fun ruleMaxIntrinsicWidth(rule: MeasureRule, scope: LayoutScope, measurables: List<MeasurableChild>, height: Int): Int {
    val wrapped = ArrayList<IntrinsicWrapper>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index]
        wrapped.add(IntrinsicWrapper(measurable, PolicyMinMax.Max, PolicyDimension.Width, 0))
    }
    val constraints = ConstraintsFactory.build(0, height, 7)
    return rule.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).width()
}

fun nodeMaxIntrinsicWidth(measurer: NodeMeasurer, scope: LayoutScope, measurable: MeasurableChild, height: Int): Int {
    val wrapped = IntrinsicWrapper(measurable, NodeMinMax.Max, NodeDimension.Width, 2)
    val constraints = ConstraintsFactory.build(0, height, 7)
    return measurer.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).width()
}

/**
 * The Min variants mirror the Max ones above; only the Min enum value differs, and the constraints
 * are built the same way.
 */
fun layoutMinIntrinsicHeight(measurer: LayoutMeasurer, scope: NodeScope, measurable: MeasurableChild, width: Int): Int {
    val wrapped = IntrinsicWrapper(measurable, ModifierMinMax.Min, ModifierDimension.Height, 1)
    val constraints = ConstraintsFactory.build(width, 0, 13)
    return measurer.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).height()
}

fun ruleMinIntrinsicHeight(rule: MeasureRule, scope: LayoutScope, measurables: List<MeasurableChild>, width: Int): Int {
    val wrapped = ArrayList<IntrinsicWrapper>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index]
        wrapped.add(IntrinsicWrapper(measurable, PolicyMinMax.Min, PolicyDimension.Height, 0))
    }
    val constraints = ConstraintsFactory.build(width, 0, 13)
    return rule.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).height()
}

fun nodeMinIntrinsicHeight(measurer: NodeMeasurer, scope: LayoutScope, measurable: MeasurableChild, width: Int): Int {
    val wrapped = IntrinsicWrapper(measurable, NodeMinMax.Min, NodeDimension.Height, 2)
    val constraints = ConstraintsFactory.build(width, 0, 13)
    return measurer.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).height()
}

fun layoutMinIntrinsicWidth(measurer: LayoutMeasurer, scope: NodeScope, measurable: MeasurableChild, height: Int): Int {
    val wrapped = IntrinsicWrapper(measurable, ModifierMinMax.Min, ModifierDimension.Width, 1)
    val constraints = ConstraintsFactory.build(0, height, 7)
    return measurer.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).width()
}

fun ruleMinIntrinsicWidth(rule: MeasureRule, scope: LayoutScope, measurables: List<MeasurableChild>, height: Int): Int {
    val wrapped = ArrayList<IntrinsicWrapper>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index]
        wrapped.add(IntrinsicWrapper(measurable, PolicyMinMax.Min, PolicyDimension.Width, 0))
    }
    val constraints = ConstraintsFactory.build(0, height, 7)
    return rule.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).width()
}

fun nodeMinIntrinsicWidth(measurer: NodeMeasurer, scope: LayoutScope, measurable: MeasurableChild, height: Int): Int {
    val wrapped = IntrinsicWrapper(measurable, NodeMinMax.Min, NodeDimension.Width, 2)
    val constraints = ConstraintsFactory.build(0, height, 7)
    return measurer.measure(IntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).width()
}

fun wrapWithIndex(localAffairs: SwitchingRunnable<*, *>, index: Int): ValueStream {
    // A SourceStream is built with 1 around localAffairs, then narrowed to index; no bounds check
    // happens here.
    return SourceStream(1, localAffairs).atIndex(index)
}

suspend fun RecordsDao.suspendAndLoadList(insertedShifts: List<Any?>) {
    // The fixed query runs to completion before the list block starts, because suspend calls in
    // one body run in sequence. Both calls pass false, true.
    DatabaseRunner.runSuspending(database, FixedQuery(22), false, true)
    DatabaseRunner.runSuspending(database, DaoListBlock(1, this, insertedShifts), false, true)
}

/**
 * This overload takes a List, while the next one takes an ArrayList. An argument typed as
 * ArrayList resolves to the next, more specific overload, so it gets dispatcher 2 and block kind 1
 * only when typed as List.
 */
suspend fun WorkRepository.runWorkerQueryWithContext(obsoletion: List<Any?>) {
    DatabaseRunner.runSuspending(database, Auth1cCallbackDispatcher(2), false, true)
    DatabaseRunner.runSuspending(database, WorkListBlock(this, obsoletion, 1), false, true)
}

suspend fun WorkRepository.runWorkerQueryWithContext(insertedWorks: ArrayList<Any?>) {
    // This overload pairs dispatcher 3 with block kind 0, whereas the List overload pairs 2 with
    // 1. Keep each pair together when changing either one.
    DatabaseRunner.runSuspending(database, Auth1cCallbackDispatcher(3), false, true)
    DatabaseRunner.runSuspending(database, WorkListBlock(this, insertedWorks, 0), false, true)
}
