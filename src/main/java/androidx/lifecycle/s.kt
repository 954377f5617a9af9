@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

/**
 * Stands for the navigation library's observer of a fragment view's lifecycle for one back stack
 * entry (ActionDispatcher kind 13 builds it); it hands on to the navigator's own observer.
 */
class s(kind: Int, private val navigator: FragmentNavigator, private val entry: NavBackStackEntry) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (navigator.fragmentViewObserver as (NavBackStackEntry) -> LifecycleEventObserver)(entry).onStateChanged(source, event)
    }
}
