// Stand-in for androidx.compose.runtime:runtime-livedata, which the registry does not serve at the
// Compose version the build uses (1.7.6). observeAsState gives the screens' composables a State
// that holds the LiveData's current value and each value it emits later, while the composition's
// lifecycle owner is at least started; leaving the composition stops the observing.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    val owner = LocalLifecycleOwner.current
    val holder = remember(this) { mutableStateOf(value) }
    DisposableEffect(this, owner) {
        val follow = Observer<T> { holder.value = it }
        observe(owner, follow)
        onDispose { removeObserver(follow) }
    }
    return holder
}
