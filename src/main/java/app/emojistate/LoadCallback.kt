package app.emojistate

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat
import app.dispatch2.Adapter

/**
 * Follows EmojiCompat's font load for the merged emoji font status (app.dispatch2.Adapter built
 * with no argument, whose target keeps the settled state): once the font is loaded the state turns
 * true and the owner keeps a fixed true state; a failed load leaves a fixed false one.
 */
class LoadCallback(private val state: MutableState<Boolean>, private val owner: Adapter) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
        owner.target = ConstantState(true)
    }

    override fun onFailed(throwable: Throwable?) {
        owner.target = ConstantState(false)
    }
}
