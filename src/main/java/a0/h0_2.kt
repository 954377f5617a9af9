package a0

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

/**
 * Composable bodies R8 merged under this name, by kind. Kind 24 (the only one built, by
 * alertdialog/PlaceholderComposables.showStatusBanner) is the banner's navigation icon: an icon
 * button showing drawable [b] that runs [a] when clicked.
 */
class h0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = { (a as () -> Any?).invoke() }) {
            Icon(painterResource(b as Int), contentDescription = null)
        }
    }

    /** A composable lambda is a Function2 of the composer and the changed flags once compiled. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
