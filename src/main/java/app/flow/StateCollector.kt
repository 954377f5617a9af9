/*
 * Each emitted value is handled by one of several behaviours picked by an integer kind fixed at
 * construction, and target and state hold whatever objects that behaviour casts them to. Some
 * kinds transform values and re-emit them to a downstream collector in target: participant
 * mapping, recent-stop filtering and the per-value action. Others fold interaction events into a
 * shared list or set and publish a derived boolean, flag set or animation. Kinds 7 and 8 stop
 * collection by throwing Abort. Each kind must be built with matching target and state types,
 * because every branch casts without checks and a mismatch throws ClassCastException on the first
 * emit.
 */
package app.flow

import androidx.compose.material.ripple.RippleNode
import app.flow.CardState
import app.continuation.MutableStateHolder
import app.coroutine2.RecentStop
import app.database2.WorkSpec
import app.meeting.ConfirmParticipant
import app.meeting.sync.ParticipantItem
import app.render.Easings
import app.render.ProvidedInstances
import app.render.Specs
import app.render.TweenSpec
import support2.ObjectHolder
import prefs.ContactsPrefs
import app.taxi.db.TimeStamped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateCollector : FlowCollector<Any?> {
    /**
     * Any value outside 0 to 8 falls through to the same else branch that kind 9 uses.
     */
    val kind: Int
    /**
     * Role depends on kind: an event list or set, a downstream collector, an animatable, a node,
     * or a predicate.
     */
    val target: Any?
    val state: Any?

    constructor(kind: Int, target: Any?, state: Any?) {
        this.kind = kind
        this.target = target
        this.state = state
    }

    // Kind 9: runs the action on each value, then passes the value on to the target.
    constructor(target: FlowCollector<Any?>, action: suspend (Any?) -> Any?) {
        this.kind = 9
        this.target = target
        this.state = action
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Focus starts stay in the target list until their matching end removes them, so
                // the holder reads true while at least one focus is open; other event types leave
                // the list as it is but still re-publish the boolean.
                val event = value as UiEvent
                if (event is FocusEvent) {
                    (this.target as ArrayList<UiEvent>).add(event)
                } else if (event is FocusEnd) {
                    (this.target as ArrayList<UiEvent>).remove(event.start)
                }
                (this.state as MutableStateHolder<Boolean>).setValue((this.target as ArrayList<UiEvent>).isNotEmpty())
            }
            1 -> {
                val result = value as List<ConfirmParticipant>
                // The preference is read inside the lambda, so it is fetched once per participant;
                // an empty list still emits an empty list.
                val mapResult = result.map({ participant ->
                    val obj = (this.state as ContactsPrefs).target.current().value() as Boolean
                    ParticipantItem(participant, obj)
                })

                (this.target as FlowCollector<Any?>).emit(mapResult)
            }
            2 -> {
                val event = value as UiEvent
                // Hover, focus and IntervalItem events are added to the set, each recognised end
                // event removes its start, and any other event changes nothing before the flags
                // are recomputed.
                if (event !is HoverEvent && event !is FocusEvent && event !is IntervalItem) {
                    if (event is HoverEnd) {
                        (this.target as app.flow.SetBox).remove(event.start)
                    } else if (event is FocusEnd) {
                        (this.target as app.flow.SetBox).remove(event.start)
                    } else if (event is RouteEntryPoint) {
                        (this.target as app.flow.SetBox).remove(event.start)
                    } else if (event is EquipmentListItem) {
                        (this.target as app.flow.SetBox).remove(event.start)
                    }
                } else {
                    (this.target as app.flow.SetBox).add(event)
                }
                val content = (this.target as app.flow.SetBox).content
                val size = (this.target as app.flow.SetBox).size
                // Flags are rebuilt from scratch on every event: focus sets bit 1, hover bit 2 and
                // IntervalItem bit 4, so an open hover plus an open focus gives 3 and an empty set
                // gives 0.
                var flag = 0
                for (index in 0 until size) {
                    val t = content[index] as UiEvent
                    when {
                        t is HoverEvent -> flag = flag or 2
                        t is FocusEvent -> flag = flag or 1
                        t is IntervalItem -> flag = flag or 4
                    }
                }
                (this.state as CardState).flags.set(flag)
            }
            3 -> {
                val key = value as List<RecentStop>
                // The routes of the ZeroHolder must be non-null here, or the !! throws before any
                // stop is kept.
                val filter = key.filter({ stop ->
                    val routes = (this.state as ZeroHolder).data.routes!!
                    // Keep the stop only if its route is known and that route still has the station.
                    return@filter routes.any({ route ->
                        route.uuid == stop.routeUuid && route.stations.any({ station -> station.uuid == stop.stationUuid })
                    })
                })
                // Duplicates by route and station keep their first occurrence, and then at most
                // three stops survive; for the stops A, A, B, C, D in that order the result is A,
                // B, C.
                val mapResult = filter.distinctBy(
                    { return@distinctBy Pair(it.routeUuid, it.stationUuid) })
                val take = mapResult.take(3)

                (this.target as FlowCollector<Any?>).emit(take)
            }
            4 -> {
                // The change is passed on together with the WorkSpec held in state; nothing is
                // emitted downstream.
                val changed = value as Value
                (this.target as Collector).onChanged(this.state as WorkSpec, changed)
            }
            5 -> {
                val packed = (value as TimeStamped).packedValue
                val animatable = this.target as ProvidedInstances
                // The mask clears the top bit of each 32-bit half before both comparisons.
                val current = animatable.currentValue().packedValue and 0x7fffffff7fffffffL

                // Animate only when neither value is the unspecified marker and the low float differs; otherwise snap.
                if (current != 9205357640488583168L && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((animatable.currentValue().packedValue and 0xffffffffL).toInt()) != Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (this.state as CoroutineScope).launch({
                        // The animation is launched in the state scope, so emit returns without
                        // waiting for it to finish.
                        animatable.transform(packed)
                    })
                } else {
                    animatable.snapTo(TimeStamped(packed))
                }
            }
            6 -> {
                val event = value as UiEvent
                // Press events skip the shared interaction list below and are handed only to the
                // target node.
                if (event is PressEvent) {
                    if ((this.target as RippleNode).v) {
                        (this.target as RippleNode).z0(event)
                    } else {
                        (this.target as RippleNode).w.add(event)
                    }
                } else {
                    val scope = this.state as CoroutineScope
                    var data = (this.target as RippleNode).s
                    // The ripple data is created on the first non-press event, with its alpha
                    // animatable starting at 0, and is stored on the node so that later events
                    // reuse the same interaction list.
                    if (data == null) {
                        val interactionSource = (this.target as RippleNode).p
                        val interactions2 = (this.target as RippleNode).r
                        data = RippleData()
                        data.flag = interactionSource
                        data.alphaSource = interactions2
                        data.alpha = ProvidedInstances(0.0f, Specs.converter, 0.01f)
                        data.interactions = ArrayList()
                        RippleUtils.invalidate(this.target as RippleNode)
                        (this.target as RippleNode).s = data
                    }

                    val interactions = data.interactions
                    // Any other event type returns early and leaves the current interaction and
                    // its animations untouched.
                    when (event) {
                        is HoverEvent -> interactions.add(event)
                        is HoverEnd -> interactions.remove(event.start)
                        is FocusEvent -> interactions.add(event)
                        is FocusEnd -> interactions.remove(event.start)
                        is DragEvent -> interactions.add(event)
                        is DragEnd -> interactions.remove(event.start)
                        is DragCancel -> interactions.remove(event.start)
                        else -> return
                    }

                    // The most recent interaction that is still open wins, so ending a focus while
                    // a hover remains makes the hover current again.
                    val latest = interactions.lastOrNull()

                    // Animations start only when the winning interaction changes; an event that
                    // leaves the same last element does nothing more.
                    if (data.current != latest) {
                        if (latest != null) {
                            (data.alphaSource as androidx.compose.material3.a_2).a()

                            val isHover = latest is HoverEvent
                            // The target alpha depends on the winner's type: a drag that starts
                            // over a hover animates to 0.16, and ending it returns to the hover's
                            // 0.08.
                            val alpha = if (isHover) {
                                0.08f
                            } else if (latest is FocusEvent) {
                                0.1f
                            } else {
                                if (latest is DragEvent) 0.16f else 0.0f
                            }

                            // A hover enters with the default tween, while focus and drag use a
                            // tween of 45 with standard easing.
                            var f: TweenSpec = DefaultSpecs.tween
                            if (!isHover) {
                                if (latest is FocusEvent) {
                                    f = TweenSpec(45, Easings.standard)
                                } else if (latest is DragEvent) {
                                    f = TweenSpec(45, Easings.standard)
                                }
                            }

                            scope.launch({
                                animateTo(data, alpha, f)
                            })
                        } else {
                            // With no interaction left, the exit spec depends on the previous
                            // winner: only a drag gets the tween of 150, and hover or focus use
                            // the default.
                            val t = data.current
                            var spec: TweenSpec = DefaultSpecs.tween
                            if (t !is HoverEvent && t !is FocusEvent && t is DragEvent) {
                                spec = TweenSpec(150, Easings.standard)
                            }

                            scope.launch({
                                animateOut(data, spec)
                            })
                        }

                        // The winner is recorded after the launch, so the next event is compared
                        // against it.
                        data.current = latest
                    }
                }
            }
            7 -> {
                // Values pass through while the predicate holds; the first failing value is not
                // emitted, and Abort ends collection.
                if ((this.target as suspend (Any?) -> Boolean)(value)) {
                    (this.state as FlowCollector<Any?>).emit(value)
                } else {
                    throw Abort(this)
                }
            }
            8 -> {
                // Non-matching values are dropped; the first match is stored in the holder before
                // Abort stops collection, so at most one value is kept.
                val result = (this.target as suspend (Any?) -> Boolean)(value)

                if (result) {
                    (this.state as ObjectHolder<Any?>).value = value
                    throw Abort(this)
                }
            }
            else -> {
                (this.state as suspend (Any?) -> Any?)(value)
                (this.target as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
